/*
 * Describes a logging context as ten immutable public fields and gives it value semantics plus
 * Parcel support. Two constructors exist: the full one copies every field as given, and the short
 * one takes five values and fills the rest with fixed defaults. equals, hashCode and toString all
 * cover the same ten fields, so two contexts built from the same values compare equal and hash
 * alike. writeToParcel writes each field under a fixed numeric key inside one object header, and
 * CREATOR supplies the reader for that layout.
 */
package com.google.android.m4b.maps.playlogger;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.MapOptionsCreator;
import parcel.ParcelWriter;
import util.UiRunnable;

import java.util.Arrays;

public final class PlayLoggerContext
  implements Parcelable
{
  public static final MapOptionsCreator CREATOR = new MapOptionsCreator();
  public final int versionCode;
  public final String packageName;
  public final int packageVersionCode;
  public final int logSource;
  public final String uploadAccount;
  public final String loggingId;
  public final boolean logAndroidId;
  public final String logSourceName;
  public final boolean isAnonymous;
  public final int qosTier;

  public PlayLoggerContext(int versionCode, String packageName, int packageVersionCode, int logSource, String uploadAccount, String loggingId, boolean logAndroidId, String logSourceName, boolean isAnonymous, int qosTier)
  {
    this.versionCode = versionCode;
    this.packageName = packageName;
    this.packageVersionCode = packageVersionCode;
    this.logSource = logSource;
    this.uploadAccount = uploadAccount;
    this.loggingId = loggingId;
    this.logAndroidId = logAndroidId;
    this.logSourceName = logSourceName;
    this.isAnonymous = isAnonymous;
    this.qosTier = qosTier;
  }

  /**
   * Short form: versionCode becomes 1, loggingId null, logAndroidId true, isAnonymous false and
   * qosTier 0, while the other five fields come from the arguments.
   */
  public PlayLoggerContext(String packageName, int packageVersionCode, int logSource, String logSourceName, String uploadAccount)
  {
    this.versionCode = 1;
    // equals dereferences packageName without a guard, so a context built here is kept from
    // holding a null package name.
    if (packageName == null)
    {
      throw new NullPointerException("null reference");
    }
    this.packageName = packageName;
    this.packageVersionCode = packageVersionCode;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.uploadAccount = uploadAccount;
    this.loggingId = null;
    this.logAndroidId = true;
    this.isAnonymous = false;
    this.qosTier = 0;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    if (other instanceof PlayLoggerContext)
    {
      PlayLoggerContext context = (PlayLoggerContext)other;
      // All ten fields must match. packageName is compared with String.equals directly, and the
      // three other strings, which may be null, go through UiRunnable.areEqual.
      if ((this.versionCode == context.versionCode) && (this.packageName.equals(context.packageName)) && (this.packageVersionCode == context.packageVersionCode) && (this.logSource == context.logSource) && (UiRunnable.areEqual(this.logSourceName, context.logSourceName)) && (UiRunnable.areEqual(this.uploadAccount, context.uploadAccount)) && (UiRunnable.areEqual(this.loggingId, context.loggingId)) && (this.logAndroidId == context.logAndroidId) && (this.isAnonymous == context.isAnonymous) && (this.qosTier == context.qosTier))
      {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // The array lists the same ten fields that equals checks, which keeps equal contexts on equal
    // hashes; Arrays.hashCode also accepts the null string fields.
    Object[] values = new Object[10];
    values[0] = Integer.valueOf(this.versionCode);
    values[1] = this.packageName;
    values[2] = Integer.valueOf(this.packageVersionCode);
    values[3] = Integer.valueOf(this.logSource);
    values[4] = this.logSourceName;
    values[5] = this.uploadAccount;
    values[6] = this.loggingId;
    values[7] = Boolean.valueOf(this.logAndroidId);
    values[8] = Boolean.valueOf(this.isAnonymous);
    values[9] = Integer.valueOf(this.qosTier);
    return Arrays.hashCode(values);
  }

  @Override
  public final String toString()
  {
    // Output looks like PlayLoggerContext[versionCode=1,package=com.example,...,qosTier=0]; the
    // package name appears under the key "package", not "packageName".
    StringBuilder builder = new StringBuilder("PlayLoggerContext[");
    builder.append("versionCode=").append(this.versionCode);
    builder.append(',').append("package=").append(this.packageName);
    builder.append(',').append("packageVersionCode=").append(this.packageVersionCode);
    builder.append(',').append("logSource=").append(this.logSource);
    builder.append(',').append("logSourceName=").append(this.logSourceName);
    builder.append(',').append("uploadAccount=").append(this.uploadAccount);
    builder.append(',').append("loggingId=").append(this.loggingId);
    builder.append(',').append("logAndroidId=").append(this.logAndroidId);
    builder.append(',').append("isAnonymous=").append(this.isAnonymous);
    builder.append(',').append("qosTier=").append(this.qosTier);
    builder.append(']');
    return builder.toString();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // Each field is written under its numbered header; ints and booleans take 4 bytes.
    int header = ParcelWriter.beginObjectHeader(20293, parcel);
    // The keys do not follow declaration order: logSourceName is written as key 8, after
    // uploadAccount (5) and loggingId (6), so the reader has to match these numbers rather than
    // field positions.
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.versionCode);
    ParcelWriter.writeString(parcel, 2, this.packageName);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(this.packageVersionCode);
    ParcelWriter.writeHeader(parcel, 4, 4);
    parcel.writeInt(this.logSource);
    ParcelWriter.writeString(parcel, 5, this.uploadAccount);
    ParcelWriter.writeString(parcel, 6, this.loggingId);
    ParcelWriter.writeHeader(parcel, 7, 4);
    // Booleans travel as an int, 1 for true and 0 for false.
    parcel.writeInt(this.logAndroidId ? 1 : 0);
    ParcelWriter.writeString(parcel, 8, this.logSourceName);
    ParcelWriter.writeHeader(parcel, 9, 4);
    parcel.writeInt(this.isAnonymous ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 10, 4);
    parcel.writeInt(this.qosTier);
    ParcelWriter.finishObjectHeader(header, parcel);
  }
}
