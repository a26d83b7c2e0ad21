// A plain stand-in for the payment server.
package server;

import com.auth0.jwt.JWT;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class DeeplinkServer {
  public static HttpServer start(int port, String clientId) throws IOException {
    String token = UUID.randomUUID().toString();
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
    server.createContext("/api/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      byte[] body = exchange.getRequestBody().readAllBytes();
      String json = null;
      if (path.equals("/api/oauth/token")) {
        String assertion = new String(body).replaceAll(".*client_assertion=([^&]*).*", "$1");
        if (clientId.equals(JWT.decode(assertion).getIssuer())) json = "{\"access_token\":\"" + token + "\"}";
      } else if (("Bearer " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
        String data = Base64.getUrlEncoder().encodeToString(body);
        json = "{\"deeplink\":\"deeplink://pay/" + path.replace("/api/deeplink/", "") + "?data=" + data + "\"}";
      }
      byte[] answer = (json == null ? "{}" : json).getBytes();
      exchange.sendResponseHeaders(json == null ? 401 : 200, answer.length);
      exchange.getResponseBody().write(answer);
      exchange.close();
    });
    server.start();
    return server;
  }

  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), args[1]);
  }
}
