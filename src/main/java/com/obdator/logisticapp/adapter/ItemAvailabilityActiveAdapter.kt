/*
 * Shows scheduled availabilities as RecyclerView rows and lets the user cancel one through a
 * bottom dialog. Tapping a row's cancel control builds and shows that dialog; confirming in it
 * opens a progress dialog and sends a cancellation request with the stored token. If the server
 * answers successfully, the matching entry is dropped from a fresh copy of the list and the
 * adapter refreshes. On any outcome both dialogs close and the listener is told whether the list
 * is now empty. The confirm handler sets the progress field and the network callback dismisses it.
 */
package com.obdator.logisticapp.adapter

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.obdator.logisticapp.R
import com.obdator.logisticapp.databinding.ItemAvailabilityActiveAggreBinding
import com.obdator.logisticapp.modelos.CancellationProgrammingBody
import com.obdator.logisticapp.modelos.CancellationProgrammingResponse
import com.obdator.logisticapp.modelos.ProgrammingListAvailable
import com.obdator.logisticapp.retrofit.Enpoints
import com.obdator.logisticapp.retrofit.RetrofitService
import com.obdator.logisticapp.util.Almacenamiento

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemAvailabilityActiveAdapter(
    private val context: Context,
    private var itemList: List<ProgrammingListAvailable>,
    private val emptyListListener: EmptyListListener
) : RecyclerView.Adapter<ItemAvailabilityActiveAdapter.ItemViewHolder>() {

    /**
     * Assigned by the dialog's confirm button just before the request is enqueued and dismissed by
     * the callback; a second confirmation overwrites the reference, so only the latest progress
     * dialog is held.
     */
    private var progress: ProgressDialog? = null
    /**
     * Public and mutable, so another endpoint implementation can be assigned; every request this
     * adapter sends goes through it.
     */
    var endpoints: Enpoints = RetrofitService().retrofit

    inner class ItemViewHolder(private val binding: ItemAvailabilityActiveAggreBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Fills the row from one entry and wires its cancel control; the listener captures the
         * entry bound most recently, not a position.
         */
        fun loadItem(item: ProgrammingListAvailable) {
            binding.itemActiveDate.text = "${item.day} | ${item.date}"
            binding.itemActiveStore.text = item.pointSale.name
            binding.itemActiveAddress.text = item.pointSale.address
            binding.itemHourActive.text = "${item.startTime} - ${item.endTime}"

            binding.cancelAvailabilityActive.setOnClickListener {
                showBottomDialogCancel(item)
                // Runs while the dialog is only opening, so it reports the list as it stands
                // before any cancellation.
                checkEmptyList()
            }
        }
    }

    /**
     * Implemented by the host to toggle its empty-state layout; each check calls exactly one of
     * the two methods.
     */
    interface EmptyListListener {
        fun showEmptyListLayout()
        fun hideEmptyListLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAvailabilityActiveAggreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.loadItem(itemList[position])
        // Emptiness is re-reported only when some row binds, and an empty list binds nothing, so
        // the callback's own check is what shows the empty layout after the last removal.
        checkEmptyList()
    }

    fun checkEmptyList() {
        if (itemList.isEmpty()) {
            emptyListListener.showEmptyListLayout()
        } else {
            emptyListListener.hideEmptyListLayout()
        }
    }

    /**
     * Makes the dialog a titleless, full-width sheet anchored at the bottom; requestWindowFeature
     * must come before setContentView, which the platform requires.
     */
    private fun setupDialog(dialog: Dialog) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.cancel_active_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setGravity(Gravity.BOTTOM)
    }

    /**
     * If the layout lacks this button, the safe call leaves the dialog with no confirm action.
     */
    private fun setupCancelButton(dialog: Dialog, item: ProgrammingListAvailable) {
        dialog.findViewById<Button>(R.id.want_cancel_availability_active)?.setOnClickListener {
            progress = ProgressDialog.show(context, "", "Cancelando disponibilidad Agendada", true)
            acceptOrCancelAvailability(item.uuid, dialog, true)
            // Runs right after enqueue, before any response arrives, so the list is still
            // unchanged here; the real update happens in the callback.
            checkEmptyList()
            notifyDataSetChanged()
        }
    }

    private fun acceptOrCancelAvailability(uuid: String, dialog: Dialog?, isAccepted: Boolean) {
        val token = Almacenamiento.getSharedPreferences(context).getString("token", "")

        val callback = object : Callback<CancellationProgrammingResponse> {
            override fun onResponse(call: Call<CancellationProgrammingResponse>, response: Response<CancellationProgrammingResponse>) {
                // Looked up by uuid at response time rather than by position, because the list may
                // have changed since the tap: for [a, b, c] with b cancelled the index is 1 and
                // the new list is [a, c], while -1 means the entry is already gone.
                val index = itemList.indexOfFirst { it.uuid == uuid }
                // An error status leaves the row, as a failure does: the server cancelled nothing.
                if (response.isSuccessful && index != -1) {
                    // Builds a new list instead of mutating the old one; notifyDataSetChanged then
                    // rebinds every row.
                    itemList = itemList.toMutableList().apply { removeAt(index) }.toList()
                    notifyDataSetChanged()
                }
                checkEmptyList()
                // The dialog is non-null here because the only caller, the confirm button, passes
                // it, and progress is assigned before the request is enqueued.
                dialog!!.dismiss()
                progress!!.dismiss()
            }

            override fun onFailure(call: Call<CancellationProgrammingResponse>, t: Throwable) {
                checkEmptyList()
                dialog!!.dismiss()
                progress!!.dismiss()
            }
        }

        val body = CancellationProgrammingBody(uuid, isAccepted)
        endpoints.setCancelProgramming(token, body).enqueue(callback)
    }

    /**
     * Dismisses without sending anything, leaving the list as it is.
     */
    private fun setupCancelDialogActiveButton(dialog: Dialog) {
        dialog.findViewById<Button>(R.id.cancel_dialog_active)?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun setDialogDateText(dialog: Dialog, item: ProgrammingListAvailable) {
        val itemDateWantCancelAvailability = dialog.findViewById<TextView>(R.id.itemDateWantCancelAvailability)
        itemDateWantCancelAvailability?.text = "${item.day} | ${item.date}"
    }

    private fun setDialogStoreText(dialog: Dialog, item: ProgrammingListAvailable) {
        val itemStoreCancelAvailability = dialog.findViewById<TextView>(R.id.item_store_cancel_availability)
        itemStoreCancelAvailability?.text = item.pointSale.name
    }

    private fun setDialogHourText(dialog: Dialog, item: ProgrammingListAvailable) {
        val itemHourCancelAvailability = dialog.findViewById<TextView>(R.id.item_hour_cancel_availability)
        // The row joins the times with a dash, but this dialog joins them with a vertical bar.
        itemHourCancelAvailability?.text = "${item.startTime} | ${item.endTime}"
    }

    /**
     * A fresh dialog is built on each tap; setupDialog sets the content first so the helpers'
     * findViewById lookups find their views, and show runs last once everything is wired.
     */
    private fun showBottomDialogCancel(item: ProgrammingListAvailable) {
        val dialog = Dialog(context)
        setupDialog(dialog)
        setupCancelButton(dialog, item)
        setupCancelDialogActiveButton(dialog)
        setDialogDateText(dialog, item)
        setDialogStoreText(dialog, item)
        setDialogHourText(dialog, item)
        dialog.show()
    }

    override fun getItemCount(): Int = itemList.size
}
