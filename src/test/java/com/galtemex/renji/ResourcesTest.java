/*
 * Inflates the generated binding for the level list item with a Robolectric inflater and checks
 * that the view in its level field carries the id from R.
 */
package com.galtemex.renji;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.galtemex.renji.databinding.ItemLevelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The resource path: a committed binding inflates its layout at the ids of the committed R. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    @Test
    public void bindingInflatesItsLayoutAtTheCommittedIds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ItemLevelBinding binding = ItemLevelBinding.inflate(inflater);
        // The binding finds its field by the layout's id, so an R built from other resources would
        // give a different id here.
        assertEquals(R.id.level, binding.level.getId());
    }
}
