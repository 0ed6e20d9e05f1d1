/*
 * Carries one channel entry across process boundaries as a Parcelable, and the remote service's
 * getListInfo returns a list of these. It holds identifiers, a service type and tuning parameters.
 * The Parcel constructor and writeToParcel must handle the same eight fields in the same order,
 * because a Parcel stores values by position, not by name.
 */
package com.bralebex;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramFavoriteObject implements Parcelable {
	private String channelId = null;
	private String channelName = null;
	public short serviceType ;
	public String SR = null;
	public String modulation = null;
	public String antennaType = null;
	public int serviceId ;
	public int frequency ;
	/**
	 * Leaves the strings null and the numbers zero, to be filled through the setters.
	 */
	public ProgramFavoriteObject(){
		
	}
	/**
	 * Reads fields in exactly the order writeToParcel writes them. Reordering either side shifts
	 * and corrupts every field after the change.
	 */
	public ProgramFavoriteObject(Parcel source){
		channelId = source.readString();
		channelName = source.readString();
		// writeToParcel widens the short to an int, so narrowing it back here restores the
		// original value.
		serviceType = (short)source.readInt();
		SR = source.readString();
		modulation = source.readString();
		antennaType = source.readString();
		serviceId = source.readInt();
		frequency = source.readInt();
	}
	
	public String getChannelId() {
		return channelId;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public short getServiceType() {
		return this.serviceType;
	}

	public void setServiceType(short serviceType) {
		this.serviceType = serviceType;
	}

	public String getSR() {
		return SR;
	}

	public void setSR(String sR) {
		SR = sR;
	}

	public String getModulation() {
		return modulation;
	}

	public void setModulation(String modulation) {
		this.modulation = modulation;
	}

	public String getAntennaType() {
		return antennaType;
	}

	public void setAntennaType(String antennaType) {
		this.antennaType = antennaType;
	}

	public int getServiceId() {
		return serviceId;
	}

	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}

	public int getFrequency() {
		return frequency;
	}

	public void setFrequency(int frequency) {
		this.frequency = frequency;
	}
	
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(channelId);
		dest.writeString(channelName);
		dest.writeInt(serviceType);
		dest.writeString(SR);
		dest.writeString(modulation);
		dest.writeString(antennaType);
		dest.writeInt(serviceId);
		dest.writeInt(frequency);
	}
	
	 
	/**
	 * Android uses this to rebuild instances from a Parcel, and createFromParcel delegates to the
	 * Parcel constructor.
	 */
	public static final Parcelable.Creator<ProgramFavoriteObject> CREATOR = new Creator<ProgramFavoriteObject>() {

		@Override
		public ProgramFavoriteObject createFromParcel(Parcel source) {
			return new ProgramFavoriteObject(source);
		}

		@Override
		public ProgramFavoriteObject[] newArray(int size) {
			return new ProgramFavoriteObject[size];
		}
	};
}
