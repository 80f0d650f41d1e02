// Stand-in for the company details server, which this project does not have. Run it as
//   java stubs/CompanyServer.java [port] [logo-file]
// It listens on 127.0.0.1 (port 18765 by default, the port of the app's server_url resource),
// takes the app's multipart/form-data POST to /company/update, keeps the fields, writes the logo
// to logo-file (uploaded-logo by default) and answers {"message": ...} built from what it stored.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class CompanyServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        Path logoFile = Paths.get(args.length > 1 ? args[1] : "uploaded-logo");
        Map<String, String> fields = new HashMap<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/company/update", exchange -> {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // ISO-8859-1 maps each byte to one char, so the logo's bytes survive the split.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
            for (String part : body.split(Pattern.quote(boundary))) {
                int headersEnd = part.indexOf("\r\n\r\n");
                if (headersEnd < 0) {
                    continue;
                }
                String headers = part.substring(0, headersEnd);
                byte[] value = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (headers.contains("filename=")) {
                    Files.write(logoFile, value);
                } else {
                    fields.put(headers.replaceAll("(?s).*name=\"([^\"]*)\".*", "$1"), new String(value, StandardCharsets.UTF_8));
                }
            }
            String message = "Saved " + fields.get("company_name") + ": " + fields.get("company_size") + ", "
                    + fields.get("location") + ", " + fields.get("industry_sector") + ", GST " + fields.get("gst_number")
                    + (Files.exists(logoFile) ? ", logo " + Files.size(logoFile) + " bytes" : ", no logo");
            byte[] answer = ("{\"message\": \"" + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        System.out.println("listening on http://127.0.0.1:" + port + "/company/update");
    }
}
