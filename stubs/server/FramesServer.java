// Stand-in for the frames server: serves info.json and the numbered PNGs of BLENDS/ and FRAMES/ from a folder.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class FramesServer {

    /**
     * Serves root on 127.0.0.1:port (0 picks a free port): /info.json holds BlendsTotal and
     * FramesTotal, counted from the PNGs in root/BLENDS and root/FRAMES, and every other path
     * is a file under root.
     */
    public static HttpServer start(File root, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = null;
            if (path.equals("/info.json")) {
                body = ("{\"BlendsTotal\": " + countPngs(new File(root, "BLENDS"))
                        + ", \"FramesTotal\": " + countPngs(new File(root, "FRAMES")) + "}")
                        .getBytes(StandardCharsets.UTF_8);
            } else {
                File file = new File(root, path);
                if (!path.contains("..") && file.isFile()) body = Files.readAllBytes(file.toPath());
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    static int countPngs(File dir) {
        String[] names = dir.list((d, name) -> name.endsWith(".png"));
        return names == null ? 0 : names.length;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(new File(args.length > 0 ? args[0] : "src/main/assets/local_images"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
