/*
 * Tab fragment that lists registered availability entries fetched with getProgrammingRegistered,
 * with an indeterminate progress dialog shown while the request runs. onCreateView inflates the
 * binding, and onViewCreated shows the dialog and starts the request through initViews. Both
 * callbacks build an ItemAvailabilityDisponibilityAdapter, which is not kept in a field, and pass
 * it to setupRecyclerView, which attaches it, asks it to check for emptiness and dismisses the
 * dialog. onDestroyView dismisses the dialog and nulls the binding, so a late response either
 * returns early when the fragment has detached or skips the list setup.
 */
package com.obdator.logisticapp.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.obdator.logisticapp.adapter.ItemAvailabilityDisponibilityAdapter
import com.obdator.logisticapp.databinding.FragmentAvailabilityTabDisponibilityBinding
import com.obdator.logisticapp.modelos.ProgrammingListAvailable
import com.obdator.logisticapp.retrofit.Enpoints
import com.obdator.logisticapp.retrofit.RetrofitService
import com.obdator.logisticapp.util.Almacenamiento
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DisponibilityAvailabilityFragment : Fragment(), ItemAvailabilityDisponibilityAdapter.EmptyListListener {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentAvailabilityTabDisponibilityBinding? = null
    private lateinit var progress: ProgressDialog
    var endpoints: Enpoints = RetrofitService().retrofit


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAvailabilityTabDisponibilityBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shown before the request starts, so the lateinit progress field is set before any
        // callback or onDestroyView dismisses it.
        progress = ProgressDialog.show(
            context,
            "",
            "Cargando disponibilidades",
            true
        )

        initViews()
    }

    /**
     * Only valid while the view exists, since binding!! throws after onDestroyView has cleared the
     * binding.
     */
    override fun showEmptyListLayout() {
        // Lógica para mostrar el layout vacío desde el Fragment
        binding!!.layoutAvailabilityDisableDisponibility.visibility = View.VISIBLE
        binding!!.recyclerViewAvailabilityDisponibility.visibility = View.GONE
    }

    override fun hideEmptyListLayout() {
        // Lógica para ocultar el layout vacío desde el Fragment
        binding!!.layoutAvailabilityDisableDisponibility.visibility = View.GONE
        binding!!.recyclerViewAvailabilityDisponibility.visibility = View.VISIBLE
    }

    fun initViews() {
        generateItemList()
    }

    private fun generateItemList() {

        // Unlike the scheduled tab, this reads preferences without first checking that context is
        // non-null.
        val sharedPreferences = Almacenamiento.getSharedPreferences(context)
        val token = sharedPreferences.getString("token", "")
        val call = endpoints.getProgrammingRegistered(token)

        val callback = object : Callback<List<ProgrammingListAvailable>> {
            override fun onResponse(
                call: Call<List<ProgrammingListAvailable>>,
                response: Response<List<ProgrammingListAvailable>>
            ) {
                // Retrofit returns a null body for unsuccessful statuses, and that case is turned
                // into an empty ArrayList, so server errors show the empty layout.
                response.body()?.let { handleResponse(it) } ?: handleResponse(ArrayList())
            }

            override fun onFailure(call: Call<List<ProgrammingListAvailable>>, t: Throwable) {
                // Network or parsing failures look the same to the user as having no registered
                // entries.
                handleFailure()
            }
        }

        call.enqueue(callback)
    }

    private fun handleResponse(responseBody: List<ProgrammingListAvailable>?) {
        val data = responseBody ?: emptyList()
        // A response that arrives after the fragment has detached is dropped; onDestroyView has
        // dismissed the progress dialog.
        val itemAdapter =
            ItemAvailabilityDisponibilityAdapter(
                context ?: return,
                data,
                this
            )
        setupRecyclerView(itemAdapter)
    }

    /**
     * Returns early when the fragment has detached, just as handleResponse does, leaving the
     * dialog to onDestroyView.
     */
    private fun handleFailure() {
        val data = emptyList<ProgrammingListAvailable>()
        val itemAdapter =
            ItemAvailabilityDisponibilityAdapter(
                context ?: return,
                data,
                this
            )
        setupRecyclerView(itemAdapter)
    }

    private fun setupRecyclerView(adapter: ItemAvailabilityDisponibilityAdapter) {
        // When the view is destroyed but the fragment is still attached, binding is null and the
        // list setup is skipped, but the dialog below is still dismissed.
        binding?.recyclerViewAvailabilityDisponibility?.apply {
            // Both handlers return early on a null context, so requireContext is reached only
            // while the fragment is attached.
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            adapter.checkEmptyList()
        }
        progress.dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog for a request still in flight, so it does not stay on screen after
        // the tab's view is gone.
        progress.dismiss()
        binding = null
    }
}
