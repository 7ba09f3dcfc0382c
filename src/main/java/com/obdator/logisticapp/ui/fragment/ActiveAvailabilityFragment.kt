/*
 * Tab fragment that lists scheduled availability entries fetched with getProgrammingScheduled,
 * with an indeterminate progress dialog while the request runs. onCreateView inflates the binding,
 * and onViewCreated shows the dialog and starts the request through initViews. Both callbacks
 * build an ItemAvailabilityActiveAdapter, keep it in the adapter field and pass it to
 * setupRecyclerView, which attaches it, has it check for emptiness and dismisses the dialog.
 * onDestroyView dismisses the dialog and clears the binding. A response that arrives later either
 * returns early on a null context or skips the list setup.
 */
package com.obdator.logisticapp.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdator.logisticapp.adapter.ItemAvailabilityActiveAdapter
import com.obdator.logisticapp.databinding.FragmentAvailabilityTabActiveBinding
import com.obdator.logisticapp.modelos.ProgrammingListAvailable
import com.obdator.logisticapp.retrofit.Enpoints
import com.obdator.logisticapp.retrofit.RetrofitService
import com.obdator.logisticapp.util.Almacenamiento
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ActiveAvailabilityFragment : Fragment(),
    ItemAvailabilityActiveAdapter.EmptyListListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAvailabilityTabActiveBinding? = null
    private lateinit var progress: ProgressDialog
    var endpoints: Enpoints = RetrofitService().retrofit
    /**
     * Replaced by each response or failure; it is left unchanged when a handler returns early
     * because the fragment has detached.
     */
    private var adapter: ItemAvailabilityActiveAdapter? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentAvailabilityTabActiveBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown before the request starts, so progress is initialized for both setupRecyclerView
        // and onDestroyView.
        progress = ProgressDialog.show(
            context,
            "",
            "Cargando disponibilidades agendadas",
            true
        )

        initViews()
    }

    /**
     * Must only be reached while the view exists, because binding!! throws once onDestroyView has
     * set it to null.
     */
    override fun showEmptyListLayout() {
        // Lógica para mostrar el layout vacío desde el Fragment
        binding!!.layoutAvailabilityDisable.visibility = View.VISIBLE
        binding!!.recyclerViewAvailabilityActive.visibility = View.GONE
    }

    override fun hideEmptyListLayout() {
        // Lógica para ocultar el layout vacío desde el Fragment
        binding!!.layoutAvailabilityDisable.visibility = View.GONE
        binding!!.recyclerViewAvailabilityActive.visibility = View.VISIBLE
    }

    fun initViews() {
        generateItemList()
    }

    private fun generateItemList() {
        // No request is made while the fragment is not attached.
        context?.let {
            val sharedPreferences = Almacenamiento.getSharedPreferences(it)
            val token = sharedPreferences.getString("token", "")
            val call = endpoints.getProgrammingScheduled(token)

            val callback = object : Callback<List<ProgrammingListAvailable>> {
                override fun onResponse(
                    call: Call<List<ProgrammingListAvailable>>,
                    response: Response<List<ProgrammingListAvailable>>
                ) {
                    // A null body, as Retrofit returns for unsuccessful statuses, is passed on as
                    // an empty ArrayList, so errors show the empty layout.
                    response.body()?.let { handleResponse(it) } ?: handleResponse(ArrayList())
                }

                override fun onFailure(call: Call<List<ProgrammingListAvailable>>, t: Throwable) {
                    // A failed call is shown to the user the same way as an empty schedule.
                    handleFailure()
                }
            }

            call.enqueue(callback)
        }
    }

    private fun handleResponse(responseBody: List<ProgrammingListAvailable>?) {
        val data = responseBody ?: emptyList()
        // A response that arrives after the fragment has detached is dropped; onDestroyView has
        // dismissed the progress dialog.
        adapter = ItemAvailabilityActiveAdapter(
            context ?: return,
            data,
            this
        )
        setupRecyclerView(adapter!!)
    }

    private fun handleFailure() {
        val data = emptyList<ProgrammingListAvailable>()
        adapter = ItemAvailabilityActiveAdapter(
            context ?: return,
            data,
            this
        )
        setupRecyclerView(adapter!!)
    }

    private fun setupRecyclerView(adapter: ItemAvailabilityActiveAdapter) {
        // If the view is gone but the fragment is still attached, binding is null and this block
        // is skipped, but the dialog below is still dismissed.
        binding?.recyclerViewAvailabilityActive?.apply {
            // The handlers have already returned when context is null, so requireContext is
            // reached only while the fragment is attached.
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            adapter.checkEmptyList()
        }
        progress.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Covers a request that is still in flight when the view goes away, so the dialog never
        // outlives the view.
        progress.dismiss()
        binding = null
    }
}
