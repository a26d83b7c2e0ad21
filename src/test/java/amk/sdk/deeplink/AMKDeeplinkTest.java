package amk.sdk.deeplink;

import static amk.sdk.deeplink.entity.model.AMKDLErrorCode.*;
import static org.junit.Assert.*;

import amk.sdk.deeplink.entity.model.*;
import java.nio.file.*;
import java.security.KeyPairGenerator;
import java.util.Base64;
import org.junit.function.ThrowingRunnable;
import server.DeeplinkServer;

public class AMKDeeplinkTest {
  private static String url, key;

  @org.junit.BeforeClass
  public static void setUp() throws Exception {
    url = "http://localhost:" + DeeplinkServer.start(0, "client").getAddress().getPort() + "/api/oauth/token";
    byte[] der = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate().getEncoded();
    key = Files.writeString(Path.of("target/test.key"), "-----BEGIN PRIVATE KEY-----\n"
        + Base64.getMimeEncoder().encodeToString(der) + "\n-----END PRIVATE KEY-----\n").toString();
  }

  // The JSON in a deeplink of this kind; another kind fails to decode.
  private static String data(String kind, String deeplink) {
    return new String(Base64.getUrlDecoder().decode(deeplink.replace("deeplink://pay/" + kind + "?data=", "")));
  }

  private static String individual(String city) {
    return data("individual", new AMKDeeplink("client", key, url).generateIndividualDeeplink(
        new AMKDLIndividual("acc-1", null, AMKDLCurrency.KHR, 100, "Sok", city, null, null, null, null)));
  }

  private static String merchant(SourceInfo source) {
    return data("merchant", new AMKDeeplink("client", key, url).generateMerchantDeeplink(
        new AMKDLMerchant("acc-2", "m-9", AMKDLCurrency.USD, 0.5, "Shop", null, null, null, null, null, source)));
  }

  @org.junit.Test
  public void individualDeeplink() {
    assertTrue(individual(null).contains("\"accountId\":\"acc-1\""));
  }

  @org.junit.Test
  public void merchantDeeplink() {
    assertTrue(merchant(new SourceInfo("https://icon", "Shop", "shop://back")).matches(".*\"m-9\".*shop://back.*"));
  }

  @org.junit.Test
  public void refusalsCarryTheirCodeAndText() {
    assertRefused(CITY_LENGTH_INVALID, () -> individual("Phnom Penh Thmey"));
    assertRefused(SOURCE_INFO_INVALID, () -> merchant(null));
    assertRefused(FILE_NOT_EXIST, () -> new AMKDeeplink("client", key + ".gone", url));
    assertRefused(JWT_CONFIG_IS_INVALID, () -> Test.main(new String[] {"other", key, url}));
    assertRefused(NO_INTERNET_CONNECTION, () -> Test.main(new String[] {"client", key, "http://localhost:1/"}));
  }

  private static void assertRefused(int code, ThrowingRunnable call) {
    AMKDLException refusal = assertThrows(AMKDLException.class, call);
    assertEquals(code + errorCodeMap.get(code), refusal.getErrorCode() + refusal.getMessage());
  }
}
