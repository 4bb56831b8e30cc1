/*
 * Carries the outcome of an activity (a version number, a result code and an optional Intent),
 * turns it into a session success or failure value and flattens it into a Parcel. The convenience
 * constructors both funnel into the three-argument one, fixing the version at 2 and leaving the
 * Intent null. writeToParcel writes the three fields under keys 1 to 3 inside one object header,
 * and CREATOR supplies the matching reader.
 */
package com.google.android.m4b.maps.activityresult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.m4b.maps.session.SessionWorker;

import operation.LocationRequestOperation;
import parcel.ParcelWriter;
import resultcreator.ActivityResultCreator;

public final class ActivityResult
  implements Parcelable, LocationRequestOperation
{
  public static final Parcelable.Creator<ActivityResult> CREATOR = new ActivityResultCreator();
  public final int versionCode;
  public final int resultCode;
  public final Intent intent;

  public ActivityResult(int versionCode, int resultCode, Intent intent)
  {
    this.versionCode = versionCode;
    this.resultCode = resultCode;
    this.intent = intent;
  }

  public ActivityResult()
  {
    this(0);
  }

  public ActivityResult(int resultCode)
  {
    // Traced example: new ActivityResult() gives versionCode 2, resultCode 0 and a null intent, so
    // getResult returns SUCCESS.
    this(2, resultCode, null);
  }

  @Override
  public final SessionWorker getResult()
  {
    // A result code of 0 maps to success, anything else to failure.
    if (this.resultCode == 0)
    {
      return SessionWorker.SUCCESS;
    }
    return SessionWorker.FAILURE;
  }

  @Override
  public final int describeContents()
  {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags)
  {
    // The value returned here must be handed to finishObjectHeader after the last field, so every
    // field write has to sit between these two calls.
    int header = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeHeader(parcel, 1, 4);
    parcel.writeInt(this.versionCode);
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(this.resultCode);
    // The intent may be null, since both convenience constructors pass null for it.
    ParcelWriter.writeParcelable(parcel, 3, this.intent, flags);
    ParcelWriter.finishObjectHeader(header, parcel);
  }
}
