package amk.sdk.deeplink.entity.model;

public record SourceInfo(String appIconUrl, String appName, String appDeeplinkCallback) {
}
