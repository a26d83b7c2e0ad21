package amk.sdk.deeplink.entity.model;

public record AMKDLMerchant(String accountId, String merchantId, AMKDLCurrency currency, double amount,
    String merchantName, String city, String billNumber, String mobileNumber, String storeLabel,
    String terminalLabel, SourceInfo sourceInfo) {
}
