/*
 * Bundles what is needed to launch an IntentSender for a result so it can be passed in a Parcel;
 * writeToParcel writes the sender, the optional intent, the request code and the flags.
 */
package app.intent

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

class IntentRequest(@JvmField val intentSender: IntentSender,
		    @JvmField val intent: Intent?,
		    @JvmField val requestCode: Int,
		    @JvmField val flags: Int) : Parcelable
{
	override fun describeContents(): Int
	{
		return 0
	}

	override fun writeToParcel(dest: Parcel, parcelableFlags: Int)
	{
		dest.writeParcelable(intentSender, parcelableFlags)
		dest.writeParcelable(intent, parcelableFlags)
		dest.writeInt(requestCode)
		dest.writeInt(flags)
	}

	companion object
	{
		// ParcelCreator reads instances back, and its read order must match the write order in
		// writeToParcel.
		@Suppress("UNCHECKED_CAST")
		@JvmField
		val CREATOR: Parcelable.Creator<IntentRequest> =
			android.support.v4.media.ParcelCreator(11) as Parcelable.Creator<IntentRequest>
	}
}
