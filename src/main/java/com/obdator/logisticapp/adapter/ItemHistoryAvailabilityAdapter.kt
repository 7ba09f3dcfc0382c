/*
 * Shows a list of ProgrammingHistoryAvailability records in a RecyclerView. onCreateViewHolder
 * inflates one row binding per holder. onBindViewHolder fills that row through
 * ItemViewHolder.loadItem and then calls checkEmptyList, which reports to the EmptyListListener
 * whether itemList is empty. The row count is always the size of itemList.
 */
package com.obdator.logisticapp.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdator.logisticapp.databinding.ItemAvalibilityHistoryBinding
import com.obdator.logisticapp.modelos.ProgrammingHistoryAvailability

class ItemHistoryAvailabilityAdapter (
    private val context: Context,
    private var itemList: List<ProgrammingHistoryAvailability>,
    private val emptyListListener: EmptyListListener
): RecyclerView.Adapter<ItemHistoryAvailabilityAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(private val binding: ItemAvalibilityHistoryBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Copies the day, date, point-of-sale name and address, and times into the bound views,
         * showing the times both as one combined range and as separate start and end fields.
         */
        fun loadItem (programmingHistoryAvailability : ProgrammingHistoryAvailability){

            binding.itemDateAvailabilityHistory.text = "${programmingHistoryAvailability.day} | ${programmingHistoryAvailability.date}"
            binding.itemStoreAvailabilityHistory.text = programmingHistoryAvailability.pointSale.name
            binding.itemAddressAvailabilityHistory.text = programmingHistoryAvailability.pointSale.address
            // For startTime 08:00 and endTime 12:00, this view shows 08:00 - 12:00.
            binding.itemTimeAvailabilityHistory.text = "${programmingHistoryAvailability.startTime} - ${programmingHistoryAvailability.endTime}"
            binding.hourInitAvailabilityHistory.text = programmingHistoryAvailability.startTime
            binding.hourFinalAvailabilityHistory.text = programmingHistoryAvailability.endTime

        }

    }
    /**
     * Receives the result of checkEmptyList, with exactly one of its two methods called per check.
     */
    public interface EmptyListListener{
        fun showEmptyListLayout()
        fun hideEmptyListLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView adds row views to the parent itself.
        val binding = ItemAvalibilityHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.loadItem(itemList[position])
        // Runs on every bind, so the listener is notified once for each row bound.
        checkEmptyList()

    }

    override fun getItemCount() = itemList.size

    /**
     * Calls showEmptyListLayout when itemList has no entries and hideEmptyListLayout otherwise.
     */
    fun checkEmptyList(){
        if (itemList.isEmpty()){
            emptyListListener.showEmptyListLayout()
        }
        else{
            emptyListListener.hideEmptyListLayout()
        }
    }
}
