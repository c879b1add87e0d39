/*
 * Drives Container2, ListContainer and ArrowButton through key presses and direct calls and checks
 * focus, selection, paging and which state image is drawn. btn builds a button with two plain
 * state controls; keys sends one KEY_PRESSED event per code straight to processKey.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Canvas;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

// Container2 keys and lookup, ListContainer pages, ArrowButton states.
public class ControlTest
{
	static ArrowButton btn(String id)
	{
		return new ArrowButton(id, 1, 1, new Control("s", 1, 1), new Control("s", 1, 1));
	}

	static void keys(Container2 c, int... codes)
	{
		for (int i = 0; i < codes.length; i++)
		{
			c.processKey(new KeyEvent(new Canvas(), KeyEvent.KEY_PRESSED, 0, 0, codes[i], KeyEvent.CHAR_UNDEFINED));
		}
	}

	@Test
	public void containerMovesFocusAndSendsEvents()
	{
		Rec r = new Rec();
		Container2 c = new Container2("c", 10, 10);
		c.setController(r);
		Container2 inner = new Container2("in", 1, 1);
		c.addControl(inner);
		ArrowButton a = btn("a");
		ArrowButton b = btn("b");
		c.addControl(a);
		c.addControl(b);
		ArrowButton deep = btn("deep");
		inner.addControl(deep);
		// Four presses give six log entries: "selb" when b becomes selected, "ok" for ENTER, and
		// "key" for the rest.
		keys(c, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER);
		assertEquals(Arrays.asList("key", "key", "selb", "key", "key", "ok"), r.log);
		assertEquals(1, c.getSelectedIndex());
		assertTrue(b.isFocused() && !a.isFocused());
		// findControl searches nested containers, and deep gets its controller from c, the only
		// container given one.
		assertSame(deep, c.findControl("deep"));
		assertSame(r, deep.getController());
		assertNull(c.findControl("x"));
		assertNull(c.findControl(null));
	}

	@Test
	public void listPagesWrapAndReset()
	{
		ListContainer l = new ListContainer("l", 10, 10, new ListItemLayout(1), new ScrollSettings(1f, true));
		int[] xs = { 0, 10, 20, 20, 5 };
		ArrowButton[] b = new ArrowButton[xs.length];
		for (int i = 0; i < xs.length; i++)
		{
			b[i] = btn("" + i);
			b[i].setPosition(xs[i], 0);
			l.addControl(b[i]);
		}
		Control other = new Control("o", 1, 1);
		l.addControl(other);
		// Five buttons at x 0, 10, 20, 20 and 5 in a list 10 wide make three pages; the non-button
		// control is shown on the first page too.
		assertEquals(3, l.getPageCount());
		assertTrue(l.isShown(b[2]) && !l.isShown(b[3]) && l.isShown(other));
		keys(l, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
		assertTrue(l.isShown(b[3]) && !l.isShown(b[2]) && !l.isShown(b[4]));
		l.setCircular(true);
		// From index 3, the first RIGHT reaches 4 and the second wraps to 0; LEFT then wraps back
		// to 4.
		keys(l, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
		assertEquals(0, l.getSelectedIndex());
		keys(l, KeyEvent.VK_LEFT);
		assertEquals(4, l.getSelectedIndex());
		b[2].setActivated(true);
		// initScrolling selects index 0, moves focus there and clears b[2]'s activation.
		l.initScrolling();
		assertEquals(0, l.getSelectedIndex());
		assertTrue(b[0].isFocused() && !b[4].isFocused() && !b[2].isActivated());
	}

	@Test
	public void arrowButtonStateImage()
	{
		String[] want = { "0101", "0122", "0123" };
		for (int n = 2; n <= 4; n++)
		{
			String got = "";
			for (int k = 0; k < 4; k++)
			{
				// k runs through neither, focused, activated, both: with two images only focus
				// counts, with three activation shows image 2, with four activated and focused
				// shows image 3.
				ArrowButton b = new ArrowButton("x", 1, 1, new Control[n]);
				b.setFocused(k % 2 == 1);
				b.setActivated(k > 1);
				got += b.getStateIndex();
			}
			assertEquals(want[n - 2], got);
		}
		final int[] drawn = { 0 };
		Control s = new Control("s", 1, 1)
		{
			protected void draw(Graphics2D g, int x, int y)
			{
				drawn[0]++;
			}
		};
		ArrowButton b = new ArrowButton("x", 1, 1, s, s);
		Graphics2D g = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();
		b.paint(g, 0, 0);
		// A disabled button draws no state control, so only the first paint adds to the count.
		b.setEnabled(false);
		b.paint(g, 0, 0);
		assertEquals(1, drawn[0]);
	}
}
