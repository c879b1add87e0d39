/*
 * Points the persistent and binding-unit stores at temporary folders through system properties. It
 * then checks that only the binding-unit store enforces 8.3 file names, that its availability
 * depends on the local-storage level, and where base paths and created files land.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// The persistent and binding-unit stores as inside a player.
public class StorageTest
{
	@ClassRule
	public static TemporaryFolder tmp = new TemporaryFolder();
	static String ps;
	static String bu;

	@BeforeClass
	public static void onPlayer() throws Exception
	{
		ps = tmp.newFolder("ps").getPath();
		bu = tmp.newFolder("bu").getPath();
		// Set once before any test so every storage lookup in this class sees these roots.
		System.setProperty("dvb.persistent.root", ps);
		System.setProperty("bluray.bindingunit.root", bu);
		System.setProperty("bluray.localstorage.level", "5");
	}

	@Test
	public void bindingUnitNamesAre8Dot3() throws Exception
	{
		FileStorage b = BindingUnitStorage.getInstance();
		// A nine-character base, a four-character extension and two dots each break 8.3.
		String[] bad = { "abcdefghi.txt", "abc.text", "a.b.c" };
		for (int i = 0; i < bad.length; i++)
		{
			try
			{
				b.getFile(bad[i], true);
				fail(bad[i]);
			}
			catch (IllegalFilenameException e)
			{
			}
			PersistentStorage.getInstance().getFile(bad[i], true);
		}
		b.getFile("abcdefgh.txt", true);
	}

	@Test
	public void bindingUnitAvailability()
	{
		assertFalse(Platform.isOnPC);
		String[] levels = { "0", "-1", null, "5" };
		for (int i = 0; i < levels.length; i++)
		{
			if (levels[i] == null) System.clearProperty("bluray.localstorage.level");
			else System.setProperty("bluray.localstorage.level", levels[i]);
			// Only level 5 counts as available. The loop ends on 5, leaving the property as
			// onPlayer set it for the other tests.
			assertEquals(i == 3, BindingUnitStorage.getInstance().isAvailable());
		}
	}

	@Test
	public void scopedPathsAndCreate() throws Exception
	{
		FileStorage[] st = { PersistentStorage.getInstance(), BindingUnitStorage.getInstance() };
		String[] roots = { ps, bu };
		// Each root gets a 1 folder, and scoped paths add these names below it.
		String[] scoped = { "4000", "00000000000000000000000000000000" };
		for (int i = 0; i < 2; i++)
		{
			File dir = new File(roots[i], "1");
			assertEquals(dir.getPath(), st[i].getBasePath(false));
			dir = new File(dir, scoped[i]);
			assertEquals(dir.getPath(), st[i].getBasePath(true));
			File f = st[i].createFile("a.txt", true);
			assertEquals(new File(dir, "a.txt"), f);
			assertTrue(f.isFile());
		}
	}
}
