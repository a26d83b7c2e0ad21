package amk.sdk.deeplink.entity.model;

public enum AMKDLCurrency { KHR, USD }
