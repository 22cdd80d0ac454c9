/*
 * Holds a record of a sender id, recipient id, message sequence number and sender contact. It can
 * be passed through an Android Parcel or Java-serialized. Equality and hashing rest only on the
 * sequence number.
 */
package com.sellelor.confchat.biz.msgmgr;

import android.os.Parcel;
import android.os.Parcelable;

import com.sellelor.confchat.biz.contact.Contacter;

import java.io.Serializable;

public class AtMessage implements Parcelable,Serializable {
	public int fromId;

	public int toId;

	public long msgSeq;

	public Contacter fromUserinfo;

	public static final Parcelable.Creator<AtMessage> CREATOR = new Parcelable.Creator<AtMessage>() {

		@Override
		public AtMessage createFromParcel(Parcel source) {
			AtMessage atMessage = new AtMessage();

			atMessage.fromId = source.readInt();
			atMessage.toId = source.readInt();
			atMessage.msgSeq = source.readLong();
			// Reads the Contacter with this class's loader; the reads must follow the same order
			// writeToParcel writes: int, int, long, parcelable.
			atMessage.fromUserinfo = source.readParcelable(AtMessage.class.getClassLoader());
			return atMessage;
		}

		@Override
		public AtMessage[] newArray(int size) {
			return new AtMessage[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match createFromParcel exactly, or every later field is read
		// from the wrong bytes.
		dest.writeInt(fromId);
		dest.writeInt(toId);
		dest.writeLong(msgSeq);
		dest.writeParcelable(fromUserinfo, flags);
	}

	@Override
	public boolean equals(Object obj)
	{
		if(this == obj)
			return true;
		
		if(obj == null)
			return false;
		
		if(getClass() != obj.getClass())
			return false;
		AtMessage other = (AtMessage)obj;
		
		// A sequence of zero or below means the message has no identity. Such a message equals no
		// other instance, only itself through the reference check above.
		if(msgSeq <= 0 || other.msgSeq <= 0)
		{
			return false;
		}
		else
		{
		    return (msgSeq == other.msgSeq);
		}
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit sequence into 32 bits. For example, 0x100000002 gives 1 ^ 2 = 3. Equal
		// messages share msgSeq, so they share this hash.
		return (int)(msgSeq ^ (msgSeq >>> 32));
	}
}
