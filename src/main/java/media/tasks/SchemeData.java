package media.tasks;

import crypto.MediaCrypto;
import platform.ByteUtil;

import java.util.UUID;

/** Scheme initialization data. */
public final class SchemeData implements MediaCrypto {

  /** Whether the device is an Amazon Fire TV of model AFTM or AFTB. */
  public static final boolean isAmazonFireTv =
      "Amazon".equals(ByteUtil.MANUFACTURER)
          && ("AFTM".equals(ByteUtil.MODEL) || "AFTB".equals(ByteUtil.MODEL));

  public final UUID uuid;
  public final byte[] data;
  public final boolean requiresSecureDecode;

  /**
   * data is stored as given and not copied, so later changes to the caller's array show through
   * here.
   */
  public SchemeData(UUID uuid, byte[] data, boolean requiresSecureDecode) {
    this.uuid = uuid;
    this.data = data;
    this.requiresSecureDecode = requiresSecureDecode;
  }
}
