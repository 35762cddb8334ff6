/*
 * Shows that a user row added through one LocalDataSource is seen by a second one opened later on
 * the same context. It also shows that deleteUser removes the row, so getUserId turns null again.
 */
package com.teldabex.itsmapp.LocalDataProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;
import com.teldabex.itsmapp.objects.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalDataSourceTest {

    /** The user row outlives the source that wrote it, and deleteUser (as logout does) removes it. */
    @Test
    public void keepsTheUserRowUntilDeleted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        User user = new Gson().fromJson("{id:101,username:'tech.one',name:'T One',teams:['North','East']}", User.class);

        LocalDataSource writer = new LocalDataSource(context);
        writer.open();
        // Null before addUser shows the test starts with no stored user.
        assertNull(writer.getUserId());
        writer.addUser(user);
        // Closing the writer before the reader opens shows the row is stored, not held in the
        // first source.
        writer.close();

        LocalDataSource reader = new LocalDataSource(context);
        reader.open();
        assertEquals(Integer.valueOf(101), reader.getUserId());
        reader.deleteUser();
        assertNull(reader.getUserId());
        reader.close();
    }
}
