/*
 * Lists offered availabilities as RecyclerView rows; each can be accepted through a confirmation
 * dialog or declined directly from the row. Both paths open a progress dialog and send the same
 * request, carrying the entry's uuid, the stored token and a flag that is true for accept and
 * false for decline. A successful response removes the entry from a new copy of the list and
 * refreshes the adapter. On every outcome the progress dialog closes, the accept dialog closes
 * when one was passed, and the listener learns whether the list is empty.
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
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.obdator.logisticapp.R
import com.obdator.logisticapp.databinding.ItemAvailabilityDisponibilityBinding
import com.obdator.logisticapp.modelos.ProgrammingAcceptedBody
import com.obdator.logisticapp.modelos.ProgrammingAcceptedResponse
import com.obdator.logisticapp.modelos.ProgrammingListAvailable
import com.obdator.logisticapp.retrofit.Enpoints
import com.obdator.logisticapp.retrofit.RetrofitService
import com.obdator.logisticapp.util.Almacenamiento

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ItemAvailabilityDisponibilityAdapter(
    private val context: Context,
    private var itemList: List<ProgrammingListAvailable>,
    private val emptyListListener: EmptyListListener
) : RecyclerView.Adapter<ItemAvailabilityDisponibilityAdapter.ItemViewHolder>() {

    /**
     * Set by whichever click handler starts a request and dismissed by the callback, which relies
     * on it having been set before enqueue.
     */
    private var progress: ProgressDialog? = null
    var endpoints: Enpoints = RetrofitService().retrofit

    inner class ItemViewHolder(private val binding: ItemAvailabilityDisponibilityBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Declining sends at once with no dialog, while accepting first asks for confirmation; the
         * listeners capture this entry's uuid.
         */
        fun loadItem(programmingListAvailable: ProgrammingListAvailable) {
            binding.itemDateAvailability.text = "${programmingListAvailable.day} | ${programmingListAvailable.date}"
            binding.itemStoreAvailability.text = programmingListAvailable.pointSale.name
            binding.itemAddressAvailability.text = programmingListAvailable.pointSale.address
            binding.itemTimeAvailability.text = "${programmingListAvailable.startTime} - ${programmingListAvailable.endTime}"

            binding.cancelAvailabilityDisponibility.setOnClickListener {
                progress = ProgressDialog.show(
                    context,
                    "",
                    "Cancelando disponibilidad",
                    true
                )

                // A null dialog with a false flag: onResponse checks the flag before touching the
                // dialog, so the null is never dereferenced.
                acceptOrCancelAvailability(programmingListAvailable.uuid, null, false)
            }

            binding.agreeAvailabilityDisponibility.setOnClickListener{

                showBottomDialogAccept(programmingListAvailable.uuid)
            }
        }

    }

    interface EmptyListListener {
        fun showEmptyListLayout()
        fun hideEmptyListLayout()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAvailabilityDisponibilityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Emptiness is reported only when a row binds; once the last entry is removed, the callback's
     * own check shows the empty layout.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.loadItem(itemList[position])
        checkEmptyList()
    }

    fun checkEmptyList() {
        if (itemList.isEmpty()) {
            emptyListListener.showEmptyListLayout()
        } else {
            emptyListListener.hideEmptyListLayout()
        }
    }

    private fun acceptOrCancelAvailability(uuid: String, dialog: Dialog?, isAccepted: Boolean) {
        val token = Almacenamiento.getSharedPreferences(context).getString("token", "")

        val callback = object : Callback<ProgrammingAcceptedResponse> {
            override fun onResponse(call: Call<ProgrammingAcceptedResponse>, response: Response<ProgrammingAcceptedResponse>) {
                // For [a, b, c] with b answered, index 1 gives [a, c]; an entry no longer in the
                // list gives -1, and nothing is removed.
                val index = itemList.indexOfFirst { it.uuid == uuid }
                // An error status leaves the item, as a failure does: the server took no answer.
                if (response.isSuccessful && index != -1) {
                    itemList = itemList.toMutableList().apply { removeAt(index) }.toList()
                    notifyDataSetChanged()
                }
                checkEmptyList()
                // The flag also marks whether a dialog was passed: only the accept path, with
                // true, supplies one, so the assertion holds.
                if (isAccepted) dialog!!.dismiss()
                progress!!.dismiss()
            }

            override fun onFailure(call: Call<ProgrammingAcceptedResponse>, t: Throwable) {
                checkEmptyList()
                // no dialog is passed when cancelling straight from the list
                dialog?.dismiss()
                progress!!.dismiss()
            }
        }

        val body = ProgrammingAcceptedBody(uuid, isAccepted)
        endpoints.putAcceptAvailability(token, body).enqueue(callback)
    }

    /**
     * The dialog is configured and shown inside apply, then its buttons are looked up and wired;
     * the same dialog is handed to the request so the callback can close it.
     */
    private fun showBottomDialogAccept(uuid: String) {
        val dialog = Dialog(context)
        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.accept_availibility_dialog)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            window?.setGravity(Gravity.BOTTOM)
            show()
        }

        // Each tap opens another progress dialog and sends another request for the captured uuid.
        dialog.findViewById<Button>(R.id.aggree_dialog_accept_availability).setOnClickListener {
            progress = ProgressDialog.show(
                context,
                "",
                "Aceptando disponibilidad",
                true
            )

            acceptOrCancelAvailability(uuid, dialog, true)
        }

        // Closes the dialog without sending anything.
        dialog.findViewById<Button>(R.id.cancel_dialog_accept_availability).setOnClickListener {
            dialog.dismiss()
        }
    }
}
