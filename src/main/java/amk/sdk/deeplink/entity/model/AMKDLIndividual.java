package amk.sdk.deeplink.entity.model;

public record AMKDLIndividual(String accountId, String accountInformation, AMKDLCurrency currency, double amount,
    String username, String city, String billNumber, String mobileNumber, String storeLabel, String terminalLabel) {
}
