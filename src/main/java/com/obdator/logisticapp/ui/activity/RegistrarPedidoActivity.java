/*
 * Runs the order-registration form. On creation it reads a token from shared preferences and asks
 * the presenter for coverages and order types, and the presenter answers through the
 * IRegistrarPedidoView callbacks. Picking a coverage stores its id in company and requests that
 * coverage's PLUs. Picking a PLU sets the two requirement flags and rebuilds the state spinner.
 * The send button checks those flags against the typed code and the attached photo, then hands an
 * EnviarPedido built from the current selections to the presenter. The photo comes back from
 * TakePictureCommandActivity and the order code can be filled by a QR scan; both arrive through
 * onActivityResult.
 */
package com.obdator.logisticapp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.obdator.logisticapp.R;
import com.obdator.logisticapp.modelos.BaseListarCobertura;
import com.obdator.logisticapp.modelos.BasePLU;
import com.obdator.logisticapp.modelos.BaseTipoPedido;
import com.obdator.logisticapp.modelos.EnviarPedido;
import com.obdator.logisticapp.modelos.ResultListarCobertura;
import com.obdator.logisticapp.modelos.ResultPLU;
import com.obdator.logisticapp.modelos.StatePLU;
import com.obdator.logisticapp.presenter.registrarpedido.RegistrarPedidoPresenter;
import com.obdator.logisticapp.ui.IRegistrarPedidoView;
import com.obdator.logisticapp.util.Almacenamiento;
import com.obdator.logisticapp.util.Mensajes;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RegistrarPedidoActivity extends AppCompatActivity implements IRegistrarPedidoView {

    /**
     * Shown and dismissed by the presenter through showProgress and hideProgress around its
     * requests.
     */
    ProgressDialog progressDialog;
    Spinner spinnerlistacobertura, listaplu,spinnerestados, spinnertipopedido;
    List<ResultPLU> listaPLUS = new ArrayList<>();
    List<ResultListarCobertura> listarCoberturas = new ArrayList<>();
    /**
     * Ids of the current selections. Each stays 0 until its spinner's listener fires, and the send
     * handler sends whatever value is here at that moment.
     */
    int idPLUSeleccionado = 0;
    int idStatePLUSeleccionado = 0;
    /**
     * Both flags are copied from the selected PLU and decide which checks the send handler runs.
     * listarPLUs sets both back to false whenever a new PLU list arrives.
     */
    boolean requires_command = false;
    boolean requires_numer_order = false;
    int idTipoPedido = 0;
    EditText codigopedido;
    Button enviarpedido, takePictureCommand;
    IntentIntegrator qrScan;
    ImageView buttonScan,cerrarmodal,limpiarfoto;
    RegistrarPedidoPresenter registrarPedidoPresenter;
    /**
     * Id of the selected coverage, sent as the order's store.
     */
    long company;
    String token;
    private static final int REQUEST_TAKE_PHOTO = 1;
    /**
     * Uri of the command photo. It is set by the request-12 result and cleared by limpiarfoto.
     * While it is non-null, the photo counts as attached and is uploaded with the order.
     */
    private Uri file = null;
    String mCurrentPhotoPath;
    RelativeLayout previafoto, contenedor;
    ImageView imageView;
    Button vistaPreviaBtn;
    public static final String TAG = "MyTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registrar_pedido);
        spinnerlistacobertura = findViewById(R.id.listacobertura);
        listaplu = findViewById(R.id.listaplu);
        spinnerestados = findViewById(R.id.spinnerestados);
        spinnertipopedido = findViewById(R.id.spinnertipopedido);
        codigopedido = findViewById(R.id.codigopedido);
        takePictureCommand = findViewById(R.id.take_picture_command);
        enviarpedido = findViewById(R.id.enviarpedido);
        buttonScan = findViewById(R.id.buttonScan);
        limpiarfoto = findViewById(R.id.limpiarfoto);
        previafoto = findViewById(R.id.previafoto);
        contenedor = findViewById(R.id.contenedor);
        imageView = findViewById(R.id.imageView);
        vistaPreviaBtn = findViewById(R.id.vistaPreviaBtn);
        cerrarmodal = findViewById(R.id.cerrarmodal);
        // Camera and storage permissions are requested only when the camera is not yet granted.
        // The answer comes back with request code 0, which onRequestPermissionsResult does not act
        // on.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
        }

        // The preview and the form are swapped by visibility. Showing one hides the other, and
        // cerrarmodal swaps them back.
        vistaPreviaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previafoto.setVisibility(View.VISIBLE);
                contenedor.setVisibility(View.GONE);
            }
        });

        cerrarmodal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                previafoto.setVisibility(View.GONE);
                contenedor.setVisibility(View.VISIBLE);
            }
        });

        // Clearing file makes a PLU that requires a command photo fail validation again, and no
        // image is sent.
        limpiarfoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                file = null;
                imageView.setImageResource(android.R.color.transparent);
                previafoto.setVisibility(View.GONE);
                contenedor.setVisibility(View.VISIBLE);

            }
        });

        // Request code 12 ties the result to the branch in onActivityResult that reads the
        // "image_command" extra. A failure to launch is reported as missing camera permission.
        takePictureCommand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent takePictureCommandActivity = new Intent(RegistrarPedidoActivity.this, TakePictureCommandActivity.class);
                    startActivityForResult(takePictureCommandActivity, 12);
                    setResult(Activity.RESULT_OK, takePictureCommandActivity);
                } catch (Exception ex) {
                    Mensajes.mensajeGenerico(RegistrarPedidoActivity.this, "Debe proporcionar permisos para acceder a la camara ");
                }
            }
        });


        // The scanner is bound to this activity, so its result arrives in onActivityResult and is
        // parsed in the last branch there.
        qrScan = new IntentIntegrator(this);

        buttonScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qrScan.initiateScan();
            }

        });


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.cargando));

        // The presenter gets this activity as its view, so every response comes back through the
        // overridden callbacks below.
        this.registrarPedidoPresenter = new RegistrarPedidoPresenter(this, this.getApplicationContext());

        SharedPreferences sp = Almacenamiento.getSharedPreferences(RegistrarPedidoActivity.this);

        // If no token is stored, it defaults to "" and is still passed to every presenter request.
        token = sp.getString("token", "");
        // The two requests are independent. The PLU request is issued later, from the coverage
        // spinner's listener.
        registrarPedidoPresenter.solicitarCobertura(token);
        registrarPedidoPresenter.solicitarTipoPedido(token);
        enviarpedido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("explat_android", "valores " + requires_command);
                // Checks run in order: code first, then photo. With a PLU that requires both, an
                // empty code and no photo, only the code message is shown.
                if (requires_numer_order && codigopedido.getText().toString().isEmpty()) {
                    Mensajes.mensajeGenerico(RegistrarPedidoActivity.this, RegistrarPedidoActivity.this.getString(R.string.validarenviopedidocodigo));
                } else if (requires_command && file == null) {
                    Mensajes.mensajeGenerico(RegistrarPedidoActivity.this, RegistrarPedidoActivity.this.getString(R.string.validarenviopedidocamara));

                } else {
                    // Built from the latest selections. The code field is sent even when empty if
                    // the PLU does not require it.
                    EnviarPedido enviarPedido = new EnviarPedido();
                    enviarPedido.setCode((codigopedido.getText().toString()));
                    enviarPedido.setPlu(idPLUSeleccionado);
                    enviarPedido.setState(idStatePLUSeleccionado);
                    enviarPedido.setStore(company);
                    enviarPedido.setType(idTipoPedido);

                    if (file != null) {
                        // The Uri's path component becomes the File handed to the presenter for
                        // upload.
                        File imagen = new File(file.getPath());
                        registrarPedidoPresenter.enviarPedido(token, enviarPedido, imagen);
                    } else {
                        // With no photo attached, the order is sent with a null image.
                        registrarPedidoPresenter.enviarPedido(token, enviarPedido, null);
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void listarCoberturas(BaseListarCobertura baseListarCobertura) {
        // If no coverage is flagged as default, the first one (index 0) is selected. If several
        // are flagged, the last one wins, e.g. flags on items 1 and 3 select 3.
        int defaultValue = 0;
        this.listarCoberturas = baseListarCobertura.getResultListarCoberturas();
        List<String> spinnerArraycobertura = new ArrayList<>();
        for (int i = 0; i < this.listarCoberturas.size(); i++) {
            spinnerArraycobertura.add(this.listarCoberturas.get(i).getName());
            if (this.listarCoberturas.get(i).getDefault()) {
                defaultValue = i;
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, spinnerArraycobertura);
        spinnerlistacobertura.setAdapter(adapter);
        // The spinner also reports this initial selection to the listener set just below, so
        // company is filled and PLUs are requested without any user action.
        spinnerlistacobertura.setSelection(defaultValue);
        spinnerlistacobertura.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every coverage change asks for a fresh PLU list, which listarPLUs then puts in
                // place of the old one.
                company = listarCoberturas.get(position).getId();
                RegistrarPedidoActivity.this.registrarPedidoPresenter.solicitarPLUS(RegistrarPedidoActivity.this.token, RegistrarPedidoActivity.this.company);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void listarPLUs(BasePLU basePLU) {
        // Each new coverage replaces the PLU list. The listener then reads this field, so
        // positions always index the current list. An empty list selects nothing, so the previous
        // PLU's id, flags and states are cleared first.
        this.listaPLUS = basePLU.getResults();
        idPLUSeleccionado = 0;
        requires_command = false;
        requires_numer_order = false;
        if (listaPLUS.isEmpty()) {
            llenarEstadosPLU(new ArrayList<StatePLU>());
        }
        List<String> spinnerArrayplu = new ArrayList<String>();
        for (int i = 0; i < this.listaPLUS.size(); i++) {
            spinnerArrayplu.add(this.listaPLUS.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerArrayplu);
        listaplu.setAdapter(adapter);
        listaplu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                idPLUSeleccionado = RegistrarPedidoActivity.this.listaPLUS.get(position).getId();
                requires_command = RegistrarPedidoActivity.this.listaPLUS.get(position).isRequiresCommand();
                requires_numer_order = RegistrarPedidoActivity.this.listaPLUS.get(position).isRequiresNumerOrder();
                // The state spinner is rebuilt for each PLU, which resets idStatePLUSeleccionado
                // to 0 and then, if the PLU has states, through its listener.
                llenarEstadosPLU(listaPLUS.get(position).getStatePLUS());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    public void errorlistarCobertura(String mensaje, boolean e) {
        Mensajes.mensajeGenerico(this, mensaje);
    }

    @Override
    public void errorlistarPLUs(String mensaje, boolean e) {
        Mensajes.mensajeGenerico(this, mensaje);
    }


    @Override
    public void listarTipoPedido(BaseTipoPedido tipoPedido) {

        // The listener captures tipoPedido, so positions index the same list that filled the
        // adapter.
        List<String> spinnerArrayTipoPedido = new ArrayList<String>();
        for (int i = 0; i < tipoPedido.getResultTipoPedido().size(); i++) {
            spinnerArrayTipoPedido.add(tipoPedido.getResultTipoPedido().get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerArrayTipoPedido);
        spinnertipopedido.setAdapter(adapter);
        spinnertipopedido.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Until an item is selected, idTipoPedido stays 0.
                idTipoPedido = tipoPedido.getResultTipoPedido().get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    public void errorlistaTipoPedido(String mensaje, boolean e) {
        Mensajes.mensajeGenerico(this, mensaje);
    }

    @Override
    public void respuestaCreacionPedido(String mensaje, final boolean e) {
        // The dialog has a single button. When e is false, closing it leaves this screen via
        // onBackPressed. When e is true, the form stays open with its values intact.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name)).setMessage(mensaje).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (!e) {
                    RegistrarPedidoActivity.this.onBackPressed();
                }
            }
        });
        builder.create().show();
    }

    /**
     * Rebuilds the state spinner from the given list. An empty list leaves the spinner with no
     * items and the state id at 0.
     */
    void llenarEstadosPLU(final List<StatePLU> statePLUS) {
        List<String> spinnerArrayEstadoPLU = new ArrayList<String>();
        for (int i = 0; i < statePLUS.size(); i++) {
            spinnerArrayEstadoPLU.add(statePLUS.get(i).getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerArrayEstadoPLU);
        // An empty list selects nothing, so the previous PLU's state is cleared first.
        idStatePLUSeleccionado = 0;
        spinnerestados.setAdapter(adapter);
        spinnerestados.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Reads from the list captured when this adapter was built, so it always matches
                // the items currently shown.
                idStatePLUSeleccionado = statePLUS.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 shows whatever Uri is in file. Unlike the request-12 branch, file is
        // not changed here.
        if (requestCode == 100) {
            Log.d("explat_android", "camara comanda");
            if (resultCode == Activity.RESULT_OK) {
                vistaPreviaBtn.setVisibility(View.VISIBLE);
                imageView.setImageURI(file);
            }
        } else if ((requestCode == 12) && (data != null && data.getExtras() != null && data.getExtras().get("image_command") != null)) {
            vistaPreviaBtn.setVisibility(View.VISIBLE);
            imageView.setImageURI((Uri) data.getExtras().get("image_command"));
            file = (Uri) data.getExtras().get("image_command");
        } else {
            Log.d("explat_android", "camara qr");
            // The scanner's parser returns null for request codes that are not its own, and those
            // results are passed on to the superclass.
            IntentResult parseActivityResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (parseActivityResult != null) {
                // Null contents means nothing was read, for example when the scan is cancelled. A
                // toast is shown and the order code is left as it was.
                if (parseActivityResult.getContents() == null) {
                    Toast.makeText(this, getString(R.string.errorleerqr), Toast.LENGTH_LONG).show();
                    return;
                }
                try {
                    codigopedido.setText(parseActivityResult.getContents());

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, parseActivityResult.getContents(), Toast.LENGTH_LONG).show();
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 100 is the code createFile uses when it requests storage permission. A grant retries
        // createFile, and a denial only shows a toast.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                createFile();
            } else {
                Toast.makeText(this, "Permission denied. Cannot save file.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    private void createFile() {
        // With permission, it builds a path and reports only when no path could be built. Without
        // permission, it asks for it with code 100.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File imageFile = getOutputMediaFile();
            if (imageFile == null) {
                Toast.makeText(this, "No se pudo crear el archivo", Toast.LENGTH_SHORT).show();
            }
        } else {
            //REQUEST PERMISSION WRITE EXTERNAL STORAGE
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
        }
    }

    public File getOutputMediaFile() {
        File mediaStorageDir = null;
        // A directory is used only when external storage is mounted: an EXPLAT folder under the
        // public Pictures directory, created if missing. An unmounted volume or a failed mkdirs
        // makes the method return null.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            mediaStorageDir = new File(picturesDir, "EXPLAT");
            // Create the storage directory if it does not exist
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null;
                }
            }
        }
        if (mediaStorageDir == null) {
            return null;
        }


        // The pattern yields IMG_ followed by eight date digits, an underscore and six time
        // digits, then .jpg. Two calls in the same second produce the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
    }


}
