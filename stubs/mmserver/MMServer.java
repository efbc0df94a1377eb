// Plain stand-in for the app's own HTTP API server (its API, file and pay hosts), which can't be had:
// a small server on the JDK's com.sun.net.httpserver that does the work of each path in memory.
package mmserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.netease.nimlib.local.LocalStore;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The app's client replaces scheme, host and port of every request with this server's address, so
 * requests are routed by path only. Every known path answers HTTP 200 with a JSON body
 * {"code":..,"message":..,"data":..}; code 200 is success.
 */
public class MMServer {

    /** One path's work. Runs with the store locked. */
    interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private MMServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        new LoginApi(store).register(routes);
        new ProfileApi(store).register(routes);
        new IdentityApi(store).register(routes);
        new PayApi(store).register(routes);
        new ChatPayApi(store).register(routes);
        new FileApi(store).register(routes);
        new SettingsApi(store).register(routes);
        new CardApi(store).register(routes);
        new UserApi(store).register(routes);
        new HomeApi(store).register(routes);
        new ChatApi(store).register(routes);
        LocalStore.get().serve(uid -> { // the IM cloud's accounts are this server's
            Store.Account a = store.byUid(uid);
            return a == null ? null : a.field("nickname");
        });
        this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "mmserver");
                t.setDaemon(true);
                return t;
            }
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
    }

    /**
     * Starts a server on 127.0.0.1.
     *
     * @param port 0 picks a free port
     */
    public static MMServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MMServer server = new MMServer(http, new Store());
        server.store.setPort(http.getAddress().getPort());
        http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        store.deleteFiles();
    }

    /** The last SMS code sent to this number, or null. */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.lastSmsCode(mobile);
        }
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(FileApi.FILES_PATH)) {
                synchronized (store) {
                    reply = FileApi.serve(store, path.substring(FileApi.FILES_PATH.length()));
                }
            } else {
                Handler handler = routes.get(path);
                if (handler == null) {
                    System.err.println("MMServer: no such path " + exchange.getRequestMethod() + " " + path);
                    reply = Reply.notFound(path);
                } else {
                    Request request = Request.read(exchange);
                    synchronized (store) {
                        reply = handler.handle(request);
                    }
                }
            }
        } catch (Exception e) {
            System.err.println("MMServer: " + exchange.getRequestURI().getPath() + ": " + e);
            reply = Reply.fail(Reply.BAD_REQUEST, "请求有误: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
        exchange.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        final MMServer server = start(port);
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                server.stop();
                stopped.countDown();
            }
        }));
        System.out.println("MMServer listening on http://127.0.0.1:" + server.getPort());
        stopped.await();
    }
}
