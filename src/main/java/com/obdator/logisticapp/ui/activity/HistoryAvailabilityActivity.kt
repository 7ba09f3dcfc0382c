/*
 * Shows the user's past availability entries fetched from the server in a RecyclerView, with an
 * indeterminate progress dialog while the request runs. onCreate inflates the binding, shows the
 * dialog, sets the toolbar and then enqueues an asynchronous Retrofit call that sends the stored
 * token. Success and failure both build an adapter and pass it to setupRecyclerView, which
 * attaches it, asks it to check for emptiness and dismisses the dialog. The activity is handed to
 * the adapter as its EmptyListListener, and the show and hide methods swap between the list and
 * the empty-state layout.
 */
package com.obdator.logisticapp.ui.activity

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdator.logisticapp.R
import com.obdator.logisticapp.adapter.ItemHistoryAvailabilityAdapter
import com.obdator.logisticapp.databinding.ActivityHistoryAvailabilityBinding
import com.obdator.logisticapp.modelos.ProgrammingHistoryAvailability
import com.obdator.logisticapp.retrofit.Enpoints
import com.obdator.logisticapp.retrofit.RetrofitService
import com.obdator.logisticapp.util.Almacenamiento
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HistoryAvailabilityActivity : AppCompatActivity(), ItemHistoryAvailabilityAdapter.EmptyListListener {
    var binding: ActivityHistoryAvailabilityBinding? = null
    private lateinit var progress: ProgressDialog
    var endpoints: Enpoints = RetrofitService().retrofit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryAvailabilityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // Created before the request is enqueued, so the lateinit field is set by the time
        // setupRecyclerView dismisses it.
        progress = ProgressDialog.show(
            this,
            "",
            "Cargando historico disponibilidades",
            true
        )
        initViews()
        generateItemList()
    }

    fun initViews() {
        findViewById<TextView>(R.id.toolbar_title_with_arrow).text =
            getString(R.string.history_availability)
        findViewById<ImageView>(R.id.back_arrow_pressed).setOnClickListener { onBackPressed() }
    }

    private fun generateItemList() {
        val sharedPreferences = Almacenamiento.getSharedPreferences(this)
        // If no token is stored, the default given here is sent anyway; the request is never
        // skipped.
        val token = sharedPreferences.getString("token", "")
        val call = endpoints.getHistoryAvailability(token)

        val callback = object : Callback<List<ProgrammingHistoryAvailability>> {
            override fun onResponse(
                call: Call<List<ProgrammingHistoryAvailability>>,
                response: Response<List<ProgrammingHistoryAvailability>>
            ) {
                // Retrofit gives a null body for unsuccessful HTTP statuses, so a server error
                // reaches handleResponse as null.
                handleResponse(response.body())
            }

            override fun onFailure(
                call: Call<List<ProgrammingHistoryAvailability>>,
                t: Throwable
            ) {
                handleFailure()
            }
        }

        call.enqueue(callback)
    }

    private fun handleResponse(responseBody: List<ProgrammingHistoryAvailability>?) {
        // A null body becomes an empty list, so the empty-state layout is shown instead of leaving
        // the dialog up.
        val data = responseBody ?: emptyList()
        val itemHistoryAvailabilityAdapter = ItemHistoryAvailabilityAdapter(this, data, this)
        setupRecyclerView(itemHistoryAvailabilityAdapter)
    }

    /**
     * Network or parsing failures take the same path as an empty result, so the user sees the
     * empty layout and no error message.
     */
    private fun handleFailure() {
        val data = emptyList<ProgrammingHistoryAvailability>()
        val itemHistoryAvailabilityAdapter = ItemHistoryAvailabilityAdapter(this, data, this)
        setupRecyclerView(itemHistoryAvailabilityAdapter)
    }

    private fun setupRecyclerView(adapter: ItemHistoryAvailabilityAdapter) {
        binding?.recyclerViewAvailabilityHistory?.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
            // Inside apply, the bare adapter is the parameter, while this.adapter above is the
            // RecyclerView's property.
            adapter.checkEmptyList()
        }
        // Runs even when binding is null and the list setup was skipped, so the dialog is still
        // dismissed.
        progress.dismiss()
    }

    override fun showEmptyListLayout() {
        // binding is set in onCreate and never cleared, so the non-null assertions hold once the
        // activity is created.
        binding!!.layoutAvailabilityDisableHistory.visibility = View.VISIBLE
        binding!!.recyclerViewAvailabilityHistory.visibility = View.GONE
    }

    override fun hideEmptyListLayout() {
        binding!!.layoutAvailabilityDisableHistory.visibility = View.GONE
        binding!!.recyclerViewAvailabilityHistory.visibility = View.VISIBLE
    }

}
