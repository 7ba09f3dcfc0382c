/*
 * Asks TerminoPresenter for the terms and renders one inflated view per section into a vertical
 * container. The loaded terms id is kept in a field. Pressing accept writes that id to shared
 * preferences under "terminos", where SolicitarAccesoActivity reads it before submitting, and then
 * leaves the screen.
 */
package com.obdator.logisticapp.ui.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseTermino;
import com.obdator.logisticapp.modelos.Seccione;
import com.obdator.logisticapp.presenter.termino.TerminoPresenter;
import com.obdator.logisticapp.ui.ITerminosView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;

public class TerminosActivity extends AppCompatActivity implements ITerminosView {

    ProgressDialog progressDialog;
    /**
     * This stays empty until terms with at least one section are shown. Accepting before that
     * stores an empty id, which the request form treats as not accepted.
     */
    String idTerminos="";
    /**
     * Componentes UI
     */
    Button aceptarBtn;
    LinearLayout lytTerminos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminos);
        /**
         * Mapeando de componentes UI
         */
        aceptarBtn = findViewById(R.id.aceptarBtn);
        lytTerminos = findViewById(R.id.lytTerminos);
        /**
         * Objetos
         */
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.cargando));
        /**
         * Presenter - peticion de los terminos
         */
        TerminoPresenter terminoPresenter = new TerminoPresenter(this, getApplicationContext());
        // Results come back through muestraTerminos or errorTerminos, and the progress dialog is
        // toggled through showProgress and hideProgress.
        terminoPresenter.cargarTerminos();
        /**
         * Listeners objetos UI
         */
        aceptarBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences sharedPreferences = Almacenamiento.getSharedPreferences(TerminosActivity.this);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("terminos", idTerminos);
                // commit writes synchronously, so the id is already stored when the form screen
                // resumes.
                editor.commit();
                onBackPressed();
            }
        });
    }

    @Override
    public void showProgress() {
        progressDialog.show();

    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    @Override
    public void muestraTerminos(BaseTermino termino) {
        try{
            // Terms with no sections show the error message and leave idTerminos empty.
            if(termino.getSecciones().size()>0){
                idTerminos = termino.getId().toString();

                for(int i=0;i<termino.getSecciones().size();i++){
                    Seccione seccion = termino.getSecciones().get(i);

                    // Inflating with the parent but without attaching gives the section view the
                    // container's layout params. The explicit addView then adds it exactly once.
                    View view = getLayoutInflater().inflate(R.layout.seccion_terminos, lytTerminos, false);
                    TextView title = view.findViewById(R.id.title);
                    title.setText(seccion.getTitulo());
                    TextView descripcion = view.findViewById(R.id.descripcion);
                    descripcion.setText(seccion.getDescripcion());
                    //Agregando sección
                    lytTerminos.addView(view);
                }

            }else{
                Mensajes.mensajeGenerico(TerminosActivity.this, getString(R.string.errortermino));
            }
        }catch (Exception e){
            Mensajes.mensajeGenerico(TerminosActivity.this, getString(R.string.errortermino));
        }
    }

    @Override
    public void errorTerminos(int error) {
        // The presenter passes a string resource id, not message text.
        Mensajes.mensajeGenerico(TerminosActivity.this, getString(error));
    }
}
