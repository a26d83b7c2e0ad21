package amk.sdk.deeplink;

import static amk.sdk.deeplink.entity.model.AMKDLErrorCode.*;

import amk.sdk.deeplink.entity.model.*;
import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.google.gson.*;
import java.net.URI;
import java.net.http.*;
import java.nio.file.*;
import java.security.*;
import java.security.interfaces.*;
import java.security.spec.*;
import java.time.Instant;
import java.util.Base64;

public class AMKDeeplink {
  private final HttpClient http = HttpClient.newHttpClient();
  private final String clientId;
  private final String tokenEndpointUrl;
  private final Algorithm algorithm;

  public AMKDeeplink(String clientId, String privateKeyPath, String tokenEndpointUrl) {
    check(clientId, CLIENT_ID_REQUIRED, 0, 0);
    check(privateKeyPath, FILE_PATH_REQUIRED, 0, 0);
    if (!Files.isRegularFile(Path.of(privateKeyPath))) throw new AMKDLException(FILE_NOT_EXIST);
    check(tokenEndpointUrl, JWT_AUDIENCE_REQUIRED, 0, 0);
    this.clientId = clientId;
    this.tokenEndpointUrl = tokenEndpointUrl;
    try {
      byte[] der = Base64.getMimeDecoder().decode(Files.readString(Path.of(privateKeyPath)).replaceAll("-----.*-----", ""));
      algorithm = Algorithm.RSA256((RSAKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der)));
    } catch (Exception e) {
      throw new AMKDLException(JWT_CONFIG_IS_INVALID);
    }
  }

  public String generateIndividualDeeplink(AMKDLIndividual individual) {
    checkCommon(individual.accountId(), individual.currency(), individual.amount(), individual.city(),
        individual.billNumber(), individual.mobileNumber(), individual.storeLabel(), individual.terminalLabel());
    check(individual.accountInformation(), 0, 32, ACCOUNT_INFORMATION_LENGTH_INVALID);
    check(individual.username(), USERNAME_REQUIRED, 25, USERNAME_LENGTH_INVALID);
    return deeplink("individual", individual);
  }

  public String generateMerchantDeeplink(AMKDLMerchant merchant) {
    checkCommon(merchant.accountId(), merchant.currency(), merchant.amount(), merchant.city(),
        merchant.billNumber(), merchant.mobileNumber(), merchant.storeLabel(), merchant.terminalLabel());
    check(merchant.merchantId(), MERCHANT_ID_REQUIRED, 32, MERCHANT_ID_LENGTH_INVALID);
    check(merchant.merchantName(), MERCHANT_NAME_REQUIRED, 25, MERCHANT_NAME_LENGTH_INVALID);
    SourceInfo source = merchant.sourceInfo();
    if (source == null) throw new AMKDLException(SOURCE_INFO_INVALID);
    for (String value : new String[] {source.appIconUrl(), source.appName(), source.appDeeplinkCallback()}) {
      check(value, SOURCE_INFO_INVALID, 0, 0);
    }
    return deeplink("merchant", merchant);
  }

  private static void checkCommon(String accountId, AMKDLCurrency currency, double amount, String city,
      String billNumber, String mobileNumber, String storeLabel, String terminalLabel) {
    check(accountId, ACCOUNT_ID_REQUIRED, 32, ACCOUNT_ID_LENGTH_INVALID);
    if (currency == null) throw new AMKDLException(CURRENCY_TYPE_REQUIRED);
    if (!(amount >= 0)) throw new AMKDLException(AMOUNT_INVALID);
    check(city, 0, 15, CITY_LENGTH_INVALID);
    check(billNumber, 0, 25, BILL_NUMBER_LENGTH_INVALID);
    check(mobileNumber, 0, 25, MOBILE_NUMBER_LENGTH_INVALID);
    check(storeLabel, 0, 25, STORE_LABEL_LENGTH_INVALID);
    check(terminalLabel, 0, 25, TERMINAL_LABEL_LENGTH_INVALID);
  }

  // A code or length of 0 skips that check.
  private static void check(String value, int requiredCode, int maxLength, int lengthCode) {
    if (requiredCode != 0 && (value == null || value.isEmpty())) throw new AMKDLException(requiredCode);
    if (maxLength > 0 && value != null && value.length() > maxLength) throw new AMKDLException(lengthCode);
  }

  private String deeplink(String kind, Object data) {
    String assertion = JWT.create().withIssuer(clientId).withSubject(clientId).withAudience(tokenEndpointUrl)
        .withExpiresAt(Instant.now().plusSeconds(300)).sign(algorithm);
    String token = post(tokenEndpointUrl, "grant_type=client_credentials&client_assertion_type=urn%3Aietf%3Aparams"
        + "%3Aoauth%3Aclient-assertion-type%3Ajwt-bearer&client_assertion=" + assertion, "access_token",
        JWT_CONFIG_IS_INVALID, "Content-Type", "application/x-www-form-urlencoded");
    return post(tokenEndpointUrl.replace("oauth/token", "deeplink/" + kind), new Gson().toJson(data), "deeplink",
        SOMETHING_WENT_WRONG, "Content-Type", "application/json", "Authorization", "Bearer " + token);
  }

  // Returns the answer's field; any status but 200 is refused with failCode.
  private String post(String url, String body, String field, int failCode, String... headers) {
    var request = HttpRequest.newBuilder(URI.create(url)).headers(headers).POST(HttpRequest.BodyPublishers.ofString(body));
    try {
      var response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
      if (response.statusCode() != 200) throw new AMKDLException(failCode);
      return new Gson().fromJson(response.body(), JsonObject.class).get(field).getAsString();
    } catch (java.io.IOException | InterruptedException e) {
      throw new AMKDLException(NO_INTERNET_CONNECTION);
    }
  }
}
