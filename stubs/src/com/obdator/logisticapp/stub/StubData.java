package com.obdator.logisticapp.stub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The stub's in-memory data, read from stubs/seed.json, and the operations the REST and socket
 * handlers run on it. Keys are snake_case in the seed and on the wire (Gson maps camelCase fields).
 * Every operation is synchronized: Jetty's and socket.io's threads share one instance.
 */
final class StubData {

    static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** An HTTP answer other than the normal one: status plus a JSON body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Object body;

        ApiError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    // ---- seed model --------------------------------------------------------------------------

    static final class Named { int id; String name; }
    static final class City { int id; String name; List<Named> stores; }
    static final class Company { int id; String name; List<City> cities; }
    static final class Coverage { int id; String name; @SerializedName("default") boolean isDefault; }
    static final class Plu { int id; String name; boolean requiresCommand; boolean requiresNumerOrder; List<Integer> coverage; List<Named> states; }
    static final class PointSale { int id; String uuid; String name; String address; }

    static final class User {
        int pk;
        String username, password, firstName, lastName, email, cell, address, identificacion, uuid;
        String storeName, tipoUsuario, photo, imei, cutoffStart, cutoffEnd, currentProgramation;
        double percentagePhoto;
        boolean isActivate;
        transient double lastLogin;
    }

    static final class Novelty {
        String start, description;
        int type;
        transient String file, lat, lng;
    }

    static final class State {
        long id;
        String nameState;
        boolean checked;
        List<Novelty> novelties = new ArrayList<>();
        transient String checkedAt, lat, lng;
    }

    static final class Order {
        long id;
        int user;
        String code;
        int minutesAgo;
        List<State> states = new ArrayList<>();
        transient String start, command, lat, lng, cancelDescription;
        transient int store, plu, type, cancelReason;
        transient boolean cancelled;

        boolean complete() {
            return !states.isEmpty() && states.get(states.size() - 1).checked;
        }

        boolean active() {
            return !cancelled && !complete();
        }
    }

    static final class Programation {
        int id, user;
        String uuid, status, creationDate, service, type, date, day, startTime, endTime;
        PointSale pointSale;
        boolean running;
        String startExecution, period;
    }

    // ---- seed content ------------------------------------------------------------------------

    List<User> users;
    List<Company> companies;
    List<String> documentTypes;
    JsonObject terms;
    List<Coverage> coverage;
    List<Plu> plus;
    List<Named> orderTypes, cancelReasons, noveltyTypes;
    List<Order> orders;
    List<Programation> programations;
    JsonObject staticLinks;

    // ---- runtime state -----------------------------------------------------------------------

    private final transient Map<String, User> accessTokens = new HashMap<>();
    private final transient Map<String, User> socketTokens = new HashMap<>();
    private final transient List<JsonObject> accessRequests = new ArrayList<>();

    private StubData() {
    }

    static StubData load(Path seed) throws IOException {
        try (Reader in = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            StubData d = GSON.fromJson(in, StubData.class);
            // Seed orders give their age; keep them on today's date so the day's summary counts
            // them whatever the hour (an age over a day still lands on an earlier day).
            LocalDateTime now = now(), midnight = LocalDate.now().atStartOfDay();
            for (Order o : d.orders) {
                LocalDateTime start = now.minusMinutes(o.minutesAgo);
                if (o.minutesAgo < 24 * 60 && start.isBefore(midnight)) {
                    start = midnight;
                }
                o.start = DATE_TIME.format(start);
                o.states.sort(Comparator.comparingLong(s -> s.id));
                for (State s : o.states) {
                    if (s.novelties == null) s.novelties = new ArrayList<>();
                    for (Novelty n : s.novelties) if (n.start == null || n.start.isEmpty()) n.start = o.start;
                }
            }
            return d;
        }
    }

    // ---- sessions ----------------------------------------------------------------------------

    synchronized Map<String, Object> login(JsonObject body) {
        String username = str(body, "username"), password = str(body, "password");
        if (username.isEmpty() || password.isEmpty()) {
            throw new ApiError(400, errors("Debe indicar usuario y contraseña."));
        }
        User u = users.stream()
                .filter(x -> x.username.equalsIgnoreCase(username) || x.email.equalsIgnoreCase(username))
                .findFirst().orElse(null);
        if (u == null || !u.password.equals(password)) {
            throw new ApiError(401, errors("No es posible iniciar sesión con las credenciales suministradas."));
        }
        String token = newToken(), socketToken = newToken();
        accessTokens.put(token, u);
        socketTokens.put(socketToken, u);
        double previousLogin = u.lastLogin == 0 ? Instant.now().getEpochSecond() : u.lastLogin;
        u.lastLogin = Instant.now().getEpochSecond();
        return map("token", token, "refresh_token", newToken(), "socket_token", socketToken,
                "socket_refresh_token", newToken(), "milisegundos", 3_600_000,
                "pk", u.pk, "username", u.username, "first_name", u.firstName, "last_name", u.lastName,
                "email", u.email, "nombre_completo", u.firstName + " " + u.lastName,
                "nombre_tienda", u.storeName, "numero_telefonico", u.cell, "uuid", u.uuid,
                "identificacion", u.identificacion, "percentage_photo", u.percentagePhoto,
                "last_login", previousLogin, "offline", false, "photo", u.photo,
                "tipo_usuario", u.tipoUsuario, "update_imei", u.imei == null);
    }

    /** The user of an "Authorization: JWT &lt;token&gt;" header, or 401. */
    synchronized User authenticate(String header) {
        User u = null;
        if (header != null && header.startsWith("JWT ")) {
            u = accessTokens.get(header.substring(4).trim());
        }
        if (u == null) {
            throw new ApiError(401, map("detail", "Las credenciales de autenticación no son válidas."));
        }
        return u;
    }

    synchronized Map<String, Object> refresh(JsonObject body) {
        User u = accessTokens.remove(str(body, "token"));
        if (u == null) {
            throw new ApiError(400, errors("El token no es válido o ha expirado."));
        }
        String token = newToken();
        accessTokens.put(token, u);
        return map("token", token);
    }

    // ---- account -----------------------------------------------------------------------------

    synchronized Map<String, Object> details(User u) {
        long delivered = orders.stream().filter(o -> o.user == u.pk && !o.cancelled && o.complete()).count();
        Programation p = currentProgramation(u);
        Map<String, Object> programation = p == null ? map() : map(
                "programation_uuid", p.uuid, "day", p.day, "date", p.date, "start_time", p.startTime,
                "end_time", p.endTime, "running", p.running, "point_sale", p.pointSale,
                "start_execution", p.startExecution, "period", p.period);
        return map("name", u.firstName + " " + u.lastName, "email", u.email, "cell", u.cell,
                "address", u.address, "num_orders_count", String.valueOf(delivered),
                "cutoff_start", u.cutoffStart, "cutoff_end", u.cutoffEnd, "is_activate", u.isActivate,
                "programation", programation);
    }

    synchronized Map<String, Object> updateImei(User u, JsonObject body) {
        String imei = str(body, "imei");
        if (imei.isEmpty()) throw new ApiError(400, map("imei", List.of("Este campo es requerido.")));
        u.imei = imei;
        return map();
    }

    synchronized Map<String, Object> updateActiveState(User u, JsonObject body) {
        if (!body.has("status_app") || body.get("status_app").isJsonNull()) {
            throw new ApiError(400, map("status_app", List.of("Este campo es requerido.")));
        }
        u.isActivate = body.get("status_app").getAsBoolean();
        return map("status", u.isActivate, "message", u.isActivate ? "Usuario activo" : "Usuario inactivo");
    }

    synchronized Map<String, Object> recoverPassword(JsonObject body) {
        String email = str(body, "email");
        if (users.stream().noneMatch(u -> u.email.equalsIgnoreCase(email))) {
            throw new ApiError(400, map("message", "No existe un usuario registrado con ese correo."));
        }
        return map("message", "Te enviamos un correo para restablecer la contraseña.");
    }

    // ---- access request (no session) ---------------------------------------------------------

    synchronized List<Named> cities(int company) {
        return company(company).cities.stream().map(c -> named(c.id, c.name)).toList();
    }

    synchronized List<Named> stores(int company, int city) {
        return company(company).cities.stream().filter(c -> c.id == city).findFirst()
                .orElseThrow(() -> new ApiError(400, map("city", List.of("Ciudad no válida para la empresa."))))
                .stores;
    }

    synchronized Map<String, Object> requestAccess(JsonObject body) {
        String email = str(body, "email");
        for (String key : List.of("first_name", "last_name", "tipe_id", "email", "password", "identificacion")) {
            if (str(body, key).isEmpty()) throw new ApiError(400, map("message", "Falta el campo " + key + "."));
        }
        if (!documentTypes.contains(str(body, "tipe_id"))) {
            throw new ApiError(400, map("message", "Tipo de documento no válido."));
        }
        int store = integer(body, "store");
        if (stores(integer(body, "company"), integer(body, "city")).stream().noneMatch(s -> s.id == store)) {
            throw new ApiError(400, map("message", "La tienda no pertenece a la ciudad y empresa indicadas."));
        }
        if (!str(body, "terminos_condicion").equals(terms.get("id").getAsString())) {
            throw new ApiError(400, map("message", "Debe aceptar los términos y condiciones vigentes."));
        }
        boolean known = users.stream().anyMatch(u -> u.email.equalsIgnoreCase(email))
                || accessRequests.stream().anyMatch(r -> str(r, "email").equalsIgnoreCase(email));
        if (known) {
            throw new ApiError(400, map("message", "Su usuario se encuentra registrado. Comuníquese con soporte."));
        }
        accessRequests.add(body);
        return map("message", "Solicitud de acceso registrada.");
    }

    synchronized List<JsonObject> accessRequests() {
        return List.copyOf(accessRequests);
    }

    // ---- orders ------------------------------------------------------------------------------

    synchronized List<Map<String, Object>> activeOrders(User u) {
        return orders.stream().filter(o -> o.user == u.pk && o.active()).map(StubData::orderJson).toList();
    }

    synchronized Map<String, Object> order(User u, long id) {
        return orderJson(ownOrder(u, id));
    }

    synchronized boolean hasActiveOrders(String socketToken) {
        User u = socketTokens.get(socketToken);
        return u != null && orders.stream().anyMatch(o -> o.user == u.pk && o.active());
    }

    synchronized Map<String, Object> dayHistory(User u) {
        String today = LocalDate.now().toString();
        long num = orders.stream().filter(o -> o.user == u.pk && !o.cancelled && o.start.startsWith(today)).count();
        return map("num", String.valueOf(num), "date", today);
    }

    /** Checks a state; refused (checked false + non_field_errors) while an earlier one is open. */
    synchronized Map<String, Object> checkState(User u, long stateId, JsonObject body) {
        Order order = orders.stream().filter(o -> o.user == u.pk && o.states.stream().anyMatch(s -> s.id == stateId))
                .findFirst().orElseThrow(() -> new ApiError(404, map("detail", "Estado no encontrado.")));
        State state = order.states.stream().filter(s -> s.id == stateId).findFirst().orElseThrow();
        if (state.checked) {
            return stateJson(state, List.of());
        }
        if (order.cancelled) {
            return stateJson(state, List.of("El pedido " + order.code + " fue cancelado."));
        }
        for (State before : order.states) {
            if (before.id < stateId && !before.checked) {
                return stateJson(state, List.of("Debe marcar primero el estado \"" + before.nameState + "\"."));
            }
        }
        state.checked = true;
        state.checkedAt = DATE_TIME.format(now());
        state.lat = str(body, "lat");
        state.lng = str(body, "lng");
        return stateJson(state, List.of());
    }

    synchronized Map<String, Object> cancelOrder(User u, JsonObject body) {
        Order order = ownOrder(u, integer(body, "order"));
        int reason = integer(body, "type");
        if (cancelReasons.stream().noneMatch(r -> r.id == reason)) {
            throw new ApiError(400, map("type", List.of("Razón de cancelación no válida.")));
        }
        if (!order.active()) {
            throw new ApiError(400, errors("El pedido " + order.code + " ya no está activo."));
        }
        order.cancelled = true;
        order.cancelReason = reason;
        order.cancelDescription = str(body, "description");
        return map("order", order.id, "type", reason, "description", order.cancelDescription);
    }

    /** A new order from the multipart parts; its states are the PLU's, checked up to the chosen one. */
    synchronized Map<String, Object> addOrder(User u, Map<String, String> parts) {
        int store = partInt(parts, "store"), pluId = partInt(parts, "plu"), stateId = partInt(parts, "state"),
                type = partInt(parts, "type");
        String code = parts.getOrDefault("code", "").trim(), command = parts.getOrDefault("command", "").trim();
        if (coverage.stream().noneMatch(c -> c.id == store)) throw new ApiError(400, map("code", "Cobertura no válida."));
        Plu plu = plus.stream().filter(p -> p.id == pluId && p.coverage.contains(store)).findFirst()
                .orElseThrow(() -> new ApiError(400, map("code", "El PLU no existe en esta cobertura.")));
        int chosen = indexOf(plu.states, stateId);
        if (chosen < 0) throw new ApiError(400, map("code", "El estado no pertenece al PLU."));
        if (orderTypes.stream().noneMatch(t -> t.id == type)) throw new ApiError(400, map("code", "Tipo de pedido no válido."));
        if (code.equals("null")) code = "";
        if (plu.requiresNumerOrder && code.isEmpty()) throw new ApiError(400, map("code", "El PLU exige el código del pedido."));
        if (plu.requiresCommand && command.isEmpty()) throw new ApiError(400, map("code", "El PLU exige la foto de la comanda."));
        String finalCode = code;
        if (!code.isEmpty() && orders.stream().anyMatch(o -> !o.cancelled && o.code.equalsIgnoreCase(finalCode))) {
            throw new ApiError(400, map("code", "El pedido " + code + " ya fue registrado."));
        }
        Order o = new Order();
        o.id = orders.stream().mapToLong(x -> x.id).max().orElse(0) + 1;
        o.user = u.pk;
        o.code = code.isEmpty() ? "PED-" + o.id : code;
        o.start = DATE_TIME.format(now());
        o.store = store; o.plu = pluId; o.type = type; o.command = command;
        o.lat = parts.getOrDefault("lat", ""); o.lng = parts.getOrDefault("lng", "");
        long nextState = orders.stream().flatMap(x -> x.states.stream()).mapToLong(s -> s.id).max().orElse(0) + 1;
        for (int i = 0; i < plu.states.size(); i++) {
            State s = new State();
            s.id = nextState + i;
            s.nameState = plu.states.get(i).name;
            s.checked = i <= chosen;
            if (s.checked) s.checkedAt = o.start;
            o.states.add(s);
        }
        orders.add(o);
        return map("id", o.id, "code", o.code);
    }

    synchronized Novelty addNovelty(User u, Map<String, String> parts) {
        long stateId = partInt(parts, "state");
        int type = partInt(parts, "type");
        State state = orders.stream().filter(o -> o.user == u.pk).flatMap(o -> o.states.stream())
                .filter(s -> s.id == stateId).findFirst()
                .orElseThrow(() -> new ApiError(400, map("state", List.of("Estado no válido."))));
        if (noveltyTypes.stream().noneMatch(t -> t.id == type)) {
            throw new ApiError(400, map("type", List.of("Tipo de novedad no válido.")));
        }
        Novelty n = new Novelty();
        n.start = DATE_TIME.format(now());
        n.type = type;
        n.description = parts.getOrDefault("description", "");
        n.file = parts.getOrDefault("file", "");
        n.lat = parts.getOrDefault("lat", "");
        n.lng = parts.getOrDefault("lng", "");
        state.novelties.add(n);
        return n;
    }

    synchronized List<Map<String, Object>> plusFor(int coverageId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Plu p : plus) {
            if (p.coverage.contains(coverageId)) {
                out.add(map("id", p.id, "name", p.name, "requires_command", p.requiresCommand,
                        "requires_numer_order", p.requiresNumerOrder, "states", p.states));
            }
        }
        return out;
    }

    // ---- availability programations ---------------------------------------------------------

    synchronized List<Map<String, Object>> programations(User u, String status) {
        return programations.stream().filter(p -> p.user == u.pk && p.status.equals(status))
                .map(p -> map("uuid", p.uuid, "creation_date", p.creationDate,
                        "point_sale", status.equals("history")
                                ? map("id", p.pointSale.id, "name", p.pointSale.name, "address", p.pointSale.address)
                                : p.pointSale,
                        "service", p.service, "type", p.type, "date", p.date, "day", p.day,
                        "start_time", p.startTime, "end_time", p.endTime))
                .toList();
    }

    /** Accepting an offered programation schedules it; rejecting drops it. */
    synchronized Map<String, Object> answerOffer(User u, JsonObject body) {
        Programation p = ownProgramation(u, str(body, "uuid"), "offered");
        boolean accepted = body.has("accepted") && !body.get("accepted").isJsonNull() && body.get("accepted").getAsBoolean();
        if (accepted) {
            p.status = "scheduled";
        } else {
            programations.remove(p);
        }
        return map("uuid", p.uuid, "estado_programacion", accepted ? "agendada" : "rechazada",
                "hora_realizacion", DATE_TIME.format(now()));
    }

    /** Cancelling a scheduled programation (the current one too) moves it to the history. */
    synchronized Map<String, Object> cancelScheduled(User u, JsonObject body) {
        Programation p = ownProgramation(u, str(body, "uuid"), "scheduled");
        p.status = "history";
        p.running = false;
        if (p.uuid.equals(u.currentProgramation)) {
            u.currentProgramation = null;
        }
        return map("uuid", p.uuid, "estado_programacion", "cancelada", "hora_realizacion", DATE_TIME.format(now()));
    }

    synchronized Map<String, Object> startProgramation(User u, JsonObject body) {
        String uuid = str(body, "programation_uuid");
        Programation p = currentProgramation(u);
        if (p == null || !p.uuid.equals(uuid)) {
            throw new ApiError(400, errors("Esta disponibilidad no es la programada para iniciar."));
        }
        if (p.running) {
            throw new ApiError(400, errors("La disponibilidad ya fue iniciada."));
        }
        if (!u.isActivate) {
            throw new ApiError(400, errors("Debe estar activo para iniciar la disponibilidad."));
        }
        LocalDateTime now = now();
        p.running = true;
        p.startExecution = DateTimeFormatter.ofPattern("hh:mm").format(now);
        p.period = now.getHour() < 12 ? "AM" : "PM";
        return map("id", p.id, "id_disponibilidad", p.id, "asociado", u.pk,
                "fecha_inicio", p.date + "T" + p.startTime + ":00", "fecha_fin", p.date + "T" + p.endTime + ":00",
                "check_user", true, "punto_venta", p.pointSale.id, "order", 0,
                "hora_realizacion", DATE_TIME.format(now));
    }

    // ---- helpers -----------------------------------------------------------------------------

    private Programation currentProgramation(User u) {
        return programations.stream()
                .filter(p -> p.user == u.pk && p.status.equals("scheduled") && p.uuid.equals(u.currentProgramation))
                .findFirst().orElse(null);
    }

    private Programation ownProgramation(User u, String uuid, String status) {
        Programation p = programations.stream().filter(x -> x.user == u.pk && x.uuid.equals(uuid)).findFirst()
                .orElseThrow(() -> new ApiError(404, map("detail", "Disponibilidad no encontrada.")));
        if (!p.status.equals(status)) {
            throw new ApiError(400, errors("La disponibilidad no está en estado " + status + "."));
        }
        return p;
    }

    private Order ownOrder(User u, long id) {
        return orders.stream().filter(o -> o.id == id && o.user == u.pk).findFirst()
                .orElseThrow(() -> new ApiError(404, map("detail", "Pedido no encontrado.")));
    }

    private Company company(int id) {
        return companies.stream().filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new ApiError(400, map("company", List.of("Empresa no válida."))));
    }

    private static Map<String, Object> orderJson(Order o) {
        String stateName = o.cancelled ? "Cancelado" : "Pendiente";
        if (!o.cancelled) {
            for (State s : o.states) if (s.checked) stateName = s.nameState;
        }
        return map("id", o.id, "code", o.code, "state_name", stateName, "start", o.start,
                "states", o.states.stream().map(s -> stateJson(s, List.of())).toList());
    }

    private static Map<String, Object> stateJson(State s, List<String> errors) {
        return map("id", s.id, "name_state", s.nameState, "checked", s.checked && errors.isEmpty(),
                "non_field_errors", errors, "novelties", s.novelties);
    }

    private static int indexOf(List<Named> list, int id) {
        for (int i = 0; i < list.size(); i++) if (list.get(i).id == id) return i;
        return -1;
    }

    private static Named named(int id, String name) {
        Named n = new Named();
        n.id = id;
        n.name = name;
        return n;
    }

    static Map<String, Object> errors(String message) {
        return map("non_field_errors", List.of(message));
    }

    /** An ordered JSON object from key, value pairs (null values are left out on output). */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    static int integer(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, map(key, List.of("Se esperaba un número.")));
        }
    }

    private static int partInt(Map<String, String> parts, String key) {
        try {
            return Integer.parseInt(parts.getOrDefault(key, "").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, map("code", "El campo " + key + " debe ser numérico."));
        }
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
    }

    private static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }
}
