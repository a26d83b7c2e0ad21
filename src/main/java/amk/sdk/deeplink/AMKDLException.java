package amk.sdk.deeplink;

import amk.sdk.deeplink.entity.model.AMKDLErrorCode;

public class AMKDLException extends RuntimeException {
  private final int errorCode;

  public AMKDLException(int errorCode) {
    super(AMKDLErrorCode.errorCodeMap.get(errorCode));
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return errorCode;
  }
}
