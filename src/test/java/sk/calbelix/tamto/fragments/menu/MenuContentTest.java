/*
 * Checks that MenuContent.items holds one item per Group value except the first, in enum order,
 * and that itemsById maps each item's 1-based position, as a string, to that same item.
 */
package sk.calbelix.tamto.fragments.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import sk.calbelix.tamto.Globals.Types.Group;

public class MenuContentTest {

    @Test
    public void oneItemPerGroupButTheFirst() {
        Group[] groups = Group.values();
        assertEquals(groups.length - 1, MenuContent.items.size());
        for (int i = 1; i < groups.length; i++) {
            MenuContent.MenuItem item = MenuContent.items.get(i - 1);
            assertSame(groups[i], item.group);
            assertSame(item, MenuContent.itemsById.get(String.valueOf(i)));
        }
        assertEquals(groups.length - 1, MenuContent.itemsById.size());
    }
}
