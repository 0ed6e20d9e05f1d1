/*
 * Writes a fully set favorite to a Parcel, reads it back through CREATOR and checks every field.
 * This catches any mismatch between the order fields are written and the order they are read.
 */
package com.bralebex;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgramFavoriteObjectTest {
	@Test
	public void parcelKeepsEveryField() {
		ProgramFavoriteObject pfo = new ProgramFavoriteObject();
		pfo.setChannelId("7");
		pfo.setChannelName("News");
		pfo.serviceType = (short) 2;
		pfo.SR = "6875";
		pfo.modulation = "QAM64";
		pfo.antennaType = "cable";
		pfo.serviceId = 101;
		pfo.frequency = 474000;
		Parcel parcel = Parcel.obtain();
		pfo.writeToParcel(parcel, 0);
		// After writing, the position sits at the end of the data, so it must be rewound before
		// createFromParcel reads from the start.
		parcel.setDataPosition(0);
		ProgramFavoriteObject read = ProgramFavoriteObject.CREATOR.createFromParcel(parcel);
		assertEquals("7", read.getChannelId());
		assertEquals("News", read.getChannelName());
		assertEquals(2, read.serviceType);
		assertEquals("6875", read.SR);
		assertEquals("QAM64", read.modulation);
		assertEquals("cable", read.antennaType);
		assertEquals(101, read.serviceId);
		assertEquals(474000, read.frequency);
	}
}
