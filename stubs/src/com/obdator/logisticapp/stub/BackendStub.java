// Stands in for the app's real backend (the REST API of retrofit/Enpoints.java) and its socket.io server, on in-memory data loaded from stubs/seed.json.
package com.obdator.logisticapp.stub;

import static com.obdator.logisticapp.stub.StubData.GSON;
import static com.obdator.logisticapp.stub.StubData.map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdator.logisticapp.stub.StubData.ApiError;
import com.obdator.logisticapp.stub.StubData.User;

import io.socket.engineio.server.EngineIoServer;
import io.socket.engineio.server.EngineIoServerOptions;
import io.socket.socketio.server.SocketIoServer;
import io.socket.socketio.server.SocketIoSocket;

import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.WriteListener;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpServletResponseWrapper;
import jakarta.servlet.http.Part;

import org.eclipse.jetty.ee10.servlet.ServletContextHandler;
import org.eclipse.jetty.ee10.servlet.ServletHolder;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One Jetty server on 127.0.0.1 serving the REST API on /* and socket.io (engine.io long-polling)
 * on /socket.io/*, so one URL, "http://127.0.0.1:PORT/", serves as both logistica.base_url and
 * logistica.socket_url.
 *
 * <p>In tests: {@code BackendStub stub = BackendStub.start(0);} (a free port, a fresh copy of the
 * seed), {@code stub.url()}, the read-only views of what the app sent, and {@code stub.stop()}.
 * By hand: {@code mvn -q test-compile exec:java -Dexec.mainClass=com.obdator.logisticapp.stub.BackendStub
 * -Dexec.classpathScope=test} on port 8089, or on -Dlogistica.stub_port=PORT (-Dexec.args would also
 * replace the arguments of the pom's android-res step). The seed is stubs/seed.json under the
 * working directory, or the file named by -Dlogistica.stub_seed.
 */
public final class BackendStub {

    /** Sent over the socket as "enviar_coordenadas". */
    public record SocketCoordinate(String token, String lat, String lng) { }

    /** Sent to POST /api/vehiculo/registrar/coordenadas/ (EnviarCoordenadas). */
    public record RestCoordinate(String key, long motorizado, String latitud, String longitud) { }

    /** Sent to POST /api/user/devices/ (EnviarDevicePush). */
    public record PushDevice(String registrationId, String type) { }

    private interface Route {
        Reply handle(HttpServletRequest req) throws Exception;
    }

    private record Reply(int status, Object body) { }

    private static final Pattern ORDER_GET = Pattern.compile("/api/management/order/get/(\\d+)/");
    private static final Pattern EDIT_STATE = Pattern.compile("/api/management/behaviorstate/(\\d+)/editstate/");

    private final StubData data;
    private final Server server;
    private final ServerConnector connector;
    private final EngineIoServer engineIo;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<SocketCoordinate> socketCoordinates = new CopyOnWriteArrayList<>();
    private final List<RestCoordinate> restCoordinates = new CopyOnWriteArrayList<>();
    private final List<PushDevice> pushDevices = new CopyOnWriteArrayList<>();
    private volatile boolean verbose;

    private BackendStub(StubData data, int port) {
        this.data = data;
        server = new Server();
        connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);

        // No websocket adapter is wired, so the app's client must stay on long-polling.
        engineIo = new EngineIoServer(EngineIoServerOptions.newFromDefault());
        new SocketIoServer(engineIo).namespace("/").on("connection", args -> onSocket((SocketIoSocket) args[0]));

        ServletContextHandler context = new ServletContextHandler();
        context.setContextPath("/");
        context.setMaxFormContentSize(64 << 20); // multipart text parts count as form content; photos are big
        ServletHolder socketIo = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                String query = req.getQueryString();
                boolean handshake = query == null || !query.matches("(.*&)?sid=.*");
                engineIo.handleRequest(req, handshake ? new NoUpgradeResponse(resp) : resp);
            }
        });
        socketIo.setAsyncSupported(true);
        context.addServlet(socketIo, "/socket.io/*");
        ServletHolder rest = new ServletHolder(new HttpServlet() {
            @Override
            protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
                serve(req, resp);
            }
        });
        rest.getRegistration().setMultipartConfig(
                new MultipartConfigElement(System.getProperty("java.io.tmpdir"), -1, -1, 1 << 20));
        context.addServlet(rest, "/*");
        server.setHandler(context);
        defineRoutes();
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with a fresh copy of the seed. */
    public static BackendStub start(int port) throws Exception {
        BackendStub stub = new BackendStub(StubData.load(seedFile()), port);
        stub.server.start();
        return stub;
    }

    /** "http://127.0.0.1:PORT/", for both logistica.base_url and logistica.socket_url. */
    public String url() {
        return "http://127.0.0.1:" + connector.getLocalPort() + "/";
    }

    public void stop() throws Exception {
        server.stop();
        engineIo.shutdown();
    }

    /** Every "enviar_coordenadas" received over the socket, oldest first. */
    public List<SocketCoordinate> socketCoordinates() {
        return List.copyOf(socketCoordinates);
    }

    /** Every body accepted by POST /api/vehiculo/registrar/coordenadas/, oldest first. */
    public List<RestCoordinate> restCoordinates() {
        return List.copyOf(restCoordinates);
    }

    /** The push devices registered on POST /api/user/devices/ (one per registration_id). */
    public List<PushDevice> pushDevices() {
        return List.copyOf(pushDevices);
    }

    /** Every body accepted by POST /api/user/access/, oldest first. */
    public List<JsonObject> accessRequests() {
        return data.accessRequests();
    }

    public static void main(String[] args) throws Exception {
        String port = args.length > 0 ? args[0] : System.getProperty("logistica.stub_port", "8089");
        BackendStub stub = start(Integer.parseInt(port));
        stub.verbose = true;
        System.out.println("BackendStub on " + stub.url() + " (seed " + seedFile().toAbsolutePath() + ")");
        stub.server.join();
    }

    // ---- socket.io ---------------------------------------------------------------------------

    private void onSocket(SocketIoSocket socket) {
        socket.on("finalizar-entrega", args -> {
            String token = arg(args).optString("token", "");
            socket.send("finalizar-entrega", json("activo", data.hasActiveOrders(token)));
        });
        socket.on("enviar_coordenadas", args -> {
            JSONObject in = arg(args);
            SocketCoordinate c = new SocketCoordinate(in.optString("token", ""), in.optString("lat", ""), in.optString("lng", ""));
            socketCoordinates.add(c);
            System.out.println("enviar_coordenadas token=" + c.token() + " lat=" + c.lat() + " lng=" + c.lng());
        });
        socket.send("solicitud_coordenadas", json("coordenadas", true));
    }

    private static JSONObject arg(Object[] args) {
        return args.length > 0 && args[0] instanceof JSONObject o ? o : new JSONObject();
    }

    private static JSONObject json(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- REST --------------------------------------------------------------------------------

    private void defineRoutes() {
        // no session
        routes.put("POST /api/user/tracking/login/", r -> ok(data.login(body(r))));
        routes.put("POST /api/user/refresh/", r -> ok(data.refresh(body(r))));
        routes.put("POST /api/user/recovery/password/", r -> ok(data.recoverPassword(body(r))));
        routes.put("POST /api/user/access/", r -> new Reply(201, data.requestAccess(body(r))));
        routes.put("GET /api/terminos/list/", r -> ok(data.terms));
        routes.put("GET /api/user/type/documents/", r -> ok(results(data.documentTypes)));
        routes.put("GET /api/company/list/", r -> ok(results(data.companies.stream()
                .map(c -> map("id", c.id, "name", c.name)).toList())));
        routes.put("GET /api/company/list/city/company/access/", r -> ok(results(data.cities(query(r, "company")))));
        routes.put("GET /api/company/list/store/company/", r -> ok(results(data.stores(query(r, "company"), query(r, "city")))));
        routes.put("GET /api/globalsettings/get_settings/static_links/", r -> ok(data.staticLinks));

        // with "Authorization: JWT <token>"
        routes.put("GET /api/user/details/", r -> ok(data.details(user(r))));
        routes.put("PUT /api/user/update/imei/", r -> ok(data.updateImei(user(r), body(r))));
        routes.put("POST /api/user/employe/update_state/", r -> ok(data.updateActiveState(user(r), body(r))));
        routes.put("GET /api/management/order/list/", r -> ok(results(data.activeOrders(user(r)))));
        routes.put("GET /api/management/history/info/order/", r -> ok(data.dayHistory(user(r))));
        routes.put("POST /api/management/order/add/", r -> new Reply(201, data.addOrder(user(r), parts(r))));
        routes.put("POST /api/management/novelty/add/", r -> new Reply(201, data.addNovelty(user(r), parts(r))));
        routes.put("POST /api/management/type/reason/cancel/add/", r -> new Reply(201, data.cancelOrder(user(r), body(r))));
        routes.put("GET /api/company/store/coverage/", r -> { user(r); return ok(results(data.coverage)); });
        routes.put("GET /api/management/plu/list/", r -> { user(r); return ok(results(data.plusFor(query(r, "company")))); });
        routes.put("GET /api/management/type/order/list/", r -> { user(r); return ok(results(data.orderTypes)); });
        routes.put("GET /api/management/type/reason/list/", r -> { user(r); return ok(results(data.cancelReasons)); });
        routes.put("GET /api/management/novelty/type/list/", r -> { user(r); return ok(results(data.noveltyTypes)); });
        routes.put("POST /api/vehiculo/registrar/coordenadas/", r -> {
            user(r);
            JsonObject b = body(r);
            long motorizado = b.has("motorizado") && !b.get("motorizado").isJsonNull() ? b.get("motorizado").getAsLong() : 0;
            restCoordinates.add(new RestCoordinate(StubData.str(b, "key"), motorizado,
                    StubData.str(b, "latitud"), StubData.str(b, "longitud")));
            return new Reply(201, map());
        });
        routes.put("POST /api/user/devices/", r -> {
            user(r);
            JsonObject b = body(r);
            String id = StubData.str(b, "registration_id");
            if (id.isEmpty()) throw new ApiError(400, map("registration_id", List.of("Este campo es requerido.")));
            synchronized (pushDevices) {
                pushDevices.removeIf(d -> d.registrationId().equals(id));
                pushDevices.add(new PushDevice(id, StubData.str(b, "type")));
            }
            return new Reply(201, map("registration_id", id, "type", StubData.str(b, "type")));
        });
        routes.put("POST /api/integracion/programation/history/", r -> ok(data.programations(user(r), "history")));
        routes.put("GET /api/integracion/programation/registered/", r -> ok(data.programations(user(r), "offered")));
        routes.put("GET /api/integracion/programation/scheduled/", r -> ok(data.programations(user(r), "scheduled")));
        routes.put("PUT /api/integracion/programation/accepted/", r -> ok(data.answerOffer(user(r), body(r))));
        routes.put("PUT /api/integracion/programation/cancellation/", r -> ok(data.cancelScheduled(user(r), body(r))));
        routes.put("PUT /api/integracion/programation/start/", r -> ok(data.startProgramation(user(r), body(r))));
    }

    private void serve(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String method = req.getMethod();
        String path = req.getRequestURI().endsWith("/") ? req.getRequestURI() : req.getRequestURI() + "/";
        Reply reply;
        try {
            reply = route(method, path, req);
        } catch (ApiError e) {
            reply = new Reply(e.status, e.body);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, map("detail", e.toString()));
        }
        if (verbose) {
            System.out.println(method + " " + path + " -> " + reply.status());
        }
        resp.setStatus(reply.status());
        resp.setContentType("application/json; charset=utf-8");
        resp.getWriter().write(GSON.toJson(reply.body()));
    }

    private Reply route(String method, String path, HttpServletRequest req) throws Exception {
        Matcher m = ORDER_GET.matcher(path);
        if (m.matches() && method.equals("GET")) {
            return ok(data.order(user(req), Long.parseLong(m.group(1))));
        }
        m = EDIT_STATE.matcher(path);
        if (m.matches() && method.equals("PUT")) {
            return ok(data.checkState(user(req), Long.parseLong(m.group(1)), body(req)));
        }
        Route route = routes.get(method + " " + path);
        if (route != null) {
            return route.handle(req);
        }
        boolean otherMethod = ORDER_GET.matcher(path).matches() || EDIT_STATE.matcher(path).matches()
                || routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
        return otherMethod ? new Reply(405, map("detail", "Método " + method + " no permitido."))
                : new Reply(404, map("detail", "No encontrado."));
    }

    private User user(HttpServletRequest req) {
        return data.authenticate(req.getHeader("Authorization"));
    }

    private static Reply ok(Object body) {
        return new Reply(200, body);
    }

    private static Map<String, Object> results(List<?> list) {
        return map("results", list);
    }

    private static JsonObject body(HttpServletRequest req) throws IOException {
        try {
            JsonElement e = JsonParser.parseReader(req.getReader());
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // falls through to the 400 below
        }
        throw new ApiError(400, StubData.errors("Se esperaba un objeto JSON."));
    }

    private static int query(HttpServletRequest req, String name) {
        try {
            return Integer.parseInt(String.valueOf(req.getParameter(name)));
        } catch (NumberFormatException e) {
            throw new ApiError(400, map(name, List.of("Parámetro requerido y numérico.")));
        }
    }

    /** The text parts of a multipart/form-data body, by name. */
    private static Map<String, String> parts(HttpServletRequest req) throws Exception {
        String type = req.getContentType();
        if (type == null || !type.startsWith("multipart/form-data")) {
            throw new ApiError(400, map("code", "Se esperaba multipart/form-data."));
        }
        Map<String, String> parts = new HashMap<>();
        try {
            for (Part p : req.getParts()) {
                parts.put(p.getName(), new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (ServletException e) {
            throw new ApiError(400, map("code", "Multipart no válido: " + e.getMessage()));
        }
        return parts;
    }

    private static Path seedFile() {
        String explicit = System.getProperty("logistica.stub_seed");
        if (explicit != null) {
            return Path.of(explicit);
        }
        Path seed = Path.of("stubs", "seed.json");
        if (!Files.exists(seed)) {
            try { // the project root, from target/test-classes
                Path root = Path.of(BackendStub.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                        .getParent().getParent();
                if (Files.exists(root.resolve(seed))) return root.resolve(seed);
            } catch (Exception ignored) {
                // keep the relative path; load() reports it missing
            }
        }
        return seed;
    }

    /**
     * engine.io-server 6.3.2 always offers "upgrades":["websocket"] in the polling handshake and has
     * no option to turn that off. With no websocket endpoint here, the handshake is rewritten to
     * offer none, so the client stays on long-polling instead of probing a websocket that fails.
     */
    private static final class NoUpgradeResponse extends HttpServletResponseWrapper {
        private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        NoUpgradeResponse(HttpServletResponse response) {
            super(response);
        }

        @Override
        public void setContentLength(int len) { } // set on close, for the rewritten body

        @Override
        public void setContentLengthLong(long len) { }

        @Override
        public ServletOutputStream getOutputStream() {
            return new ServletOutputStream() {
                private boolean closed;

                @Override public void write(int b) { buffer.write(b); }
                @Override public void write(byte[] b, int off, int len) { buffer.write(b, off, len); }
                @Override public boolean isReady() { return true; }
                @Override public void setWriteListener(WriteListener listener) { }

                @Override
                public void close() throws IOException {
                    if (closed) return;
                    closed = true;
                    byte[] out = buffer.toString(StandardCharsets.UTF_8)
                            .replaceFirst("\"upgrades\"\\s*:\\s*\\[[^]]*]", "\"upgrades\":[]")
                            .getBytes(StandardCharsets.UTF_8);
                    HttpServletResponse real = (HttpServletResponse) getResponse();
                    real.setContentLength(out.length);
                    real.getOutputStream().write(out);
                    real.getOutputStream().close();
                }
            };
        }
    }
}
