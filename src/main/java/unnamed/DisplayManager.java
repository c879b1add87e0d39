/*
 * Owns the single full-screen drawing surface and the ordered stack of menus painted onto it.
 * initScene must run after context and container are set: it creates a back-buffer image, takes
 * the container's graphics for the screen, reads platform capability properties into static flags
 * and preloads a list of classes. Menus are added to a list kept sorted by index; refresh paints
 * them all into the back buffer and copies it to the screen, and destroy stops playback helpers
 * and releases graphics, image, scene and caches in turn.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.Vector;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;

public class DisplayManager
{
	public static Graphics2D screenGraphics;
	public static Graphics2D backBuffer;
	public static Image backImage;
	public static Rectangle bounds;
	private static Container container;
	public static XletContext context;
	public static boolean initialized;
	public static boolean eventExtension;
	public static boolean rcRelease;
	public static boolean rcHoldAndRelease;
	public static boolean rcRepeatOnHold;
	public static boolean fullscreenSD;
	public static boolean profile2;
	public static boolean outputEnabled;
	public static boolean autoResume;

	private static DisplayManager instance;

	/**
	 * Menus sorted by ascending getIndex(), so later elements paint on top and are searched first
	 * for focus.
	 */
	private Vector presentations = new Vector();
	/**
	 * While true, refresh paints nothing, letting a caller change several menus before one
	 * repaint.
	 */
	private boolean updating;

	public static HScene getScene()
	{
		return (HScene)container;
	}

	public static Container getContainer()
	{
		return container;
	}

	public static void setContainer(Container c)
	{
		container = c;
	}

	public static void init()
	{
		// Defaults to a 1920 by 1080 surface.
		initScene(1920, 1080);
	}

	public static void initScene(int W, int H)
	{
		initialized = true;

		// The context and container must already be set; a null container makes the getGraphics
		// call below throw.
		ContextHolder.setContext(context);
		ImageFactory.setContainer(container);
		backImage = ImageFactory.createImage(W, H);
		backBuffer = (Graphics2D)backImage.getGraphics();

		screenGraphics = (Graphics2D)container.getGraphics();
		// Src composite makes the back-buffer copy replace the screen pixels, alpha included,
		// instead of blending over them.
		screenGraphics.setComposite(AlphaComposite.Src);

		bounds = new Rectangle(W, H);

		try
		{
			String res = System.getProperty("bluray.video.autoresume");
			// Each capability flag is true only for the exact text "YES"; a missing property
			// yields null and so false.
			autoResume = "YES".equals(res);
		}
		catch (Exception e) {e.printStackTrace();}

		try
		{
			String res = System.getProperty("bluray.event.extension");
			eventExtension = "YES".equals(res);
		}
		catch (Exception e) {e.printStackTrace();}

		try
		{
			String res = System.getProperty("bluray.rccapability.release");
			rcRelease = "YES".equals(res);
		}
		catch (Exception e) {}

		try
		{
			String res = System.getProperty("bluray.rccapability.holdandrelease");
			rcHoldAndRelease = "YES".equals(res);
		}
		catch (Exception e) {}

		try
		{
			String res = System.getProperty("bluray.rccapability.repeatonhold");
			rcRepeatOnHold = "YES".equals(res);
		}
		catch (Exception e) {}

		try
		{
			String res = System.getProperty("bluray.video.fullscreenSD");
			fullscreenSD = "YES".equals(res);
		}
		catch (Exception e) {}

		try
		{
			String res = System.getProperty("bluray.profile.2");
			profile2 = "YES".equals(res);
		}
		catch (Exception e) {}

		try
		{
			loadClasses();
		}
		catch (ClassNotFoundException e) {e.printStackTrace();}
	}

	/**
	 * Loads and initializes each listed class in order; the first name not found throws and skips
	 * the rest, which initScene prints and then returns.
	 */
	public static void loadClasses() throws ClassNotFoundException
	{
		Class.forName("fc");
		Class.forName("fm");
		Class.forName("ft");
		Class.forName("fu");
		Class.forName("fv");
		Class.forName("gr");
		Class.forName("gs");
		Class.forName("gt");
		Class.forName("gu");
		Class.forName("gv");
		Class.forName("gw");
		Class.forName("gx");
		Class.forName("gy");
		Class.forName("gz");
		Class.forName("he");
		Class.forName("hf");
		Class.forName("ie");
		Class.forName("if");
		Class.forName("ko");
		Class.forName("ks");
		Class.forName("kt");
		Class.forName("kv");
		Class.forName("ky");
		Class.forName("la");
		Class.forName("lc");
		Class.forName("lf");
		Class.forName("lh");
		Class.forName("li");
		Class.forName("lk");
		Class.forName("ls");
		Class.forName("lt");
		Class.forName("lv");
		Class.forName("lw");
		Class.forName("lx");
		Class.forName("lz");
		Class.forName("ma");
		Class.forName("mc");
		Class.forName("mp");
		Class.forName("ms");
		Class.forName("mx");
		Class.forName("my");
		Class.forName("na");
		Class.forName("nd");
		Class.forName("ne");
		Class.forName("ni");
		Class.forName("nj");
		Class.forName("nk");
		Class.forName("nq");
		Class.forName("nr");
		Class.forName("ns");
		Class.forName("nu");
		Class.forName("nv");
		Class.forName("ny");
		Class.forName("nz");
		Class.forName("og");
		Class.forName("oh");
		Class.forName("ok");
		Class.forName("ol");
		Class.forName("on");
		Class.forName("oo");
		Class.forName("oz");
		Class.forName("pa");
		Class.forName("pb");
		Class.forName("pc");
		Class.forName("pe");
		Class.forName("pj");
		Class.forName("ps");
		Class.forName("pt");
	}

	public static void requestFocus()
	{
		if (container != null) container.requestFocus();
	}

	public static void destroy()
	{
		// Marks the display uninitialized before anything is released; the order below stops
		// connections and players, then frees graphics, back image and scene, then resources and
		// caches.
		initialized = false;

		ConnectionManager.getInstance().close();
		stopPlayers();

		if (screenGraphics != null)
		{
			screenGraphics.dispose();
			screenGraphics = null;
		}
		if (backBuffer != null)
		{
			backBuffer.dispose();
			backBuffer = null;
		}
		if (backImage != null)
		{
			ImageFactory.release(backImage);
			backImage = null;
		}
		if (container != null)
		{
			// Children are removed before an HScene is disposed; other container types are only
			// detached.
			container.removeAll();
			if (container instanceof HScene)
			{
				((HScene)container).dispose();
			}
			container = null;
		}
		ResourceManager.getInstance().destroy();
		CacheManager.destroy();
	}

	private static void stopPlayers()
	{
		// Each shutdown step has its own try so a failure in one still lets the later ones run.
		try { PlaybackController.getInstance().stop(); }
		catch (Exception e) {e.printStackTrace();}

		try { Maintenance.cleanup(); }
		catch (Exception e) {e.printStackTrace();}

		try { TimeoutTask.getInstance().stop(); }
		catch (Exception e) {}

		try { EventDispatcher.getInstance().stop(); }
		catch (Exception e) {e.printStackTrace();}
	}

	public static synchronized DisplayManager getInstance()
	{
		if (instance == null)
		{
			instance = new DisplayManager();
		}
		return instance;
	}

	public synchronized void add(BaseMenu presentation)
	{
		int i = 0;
		while (i < presentations.size() && ((BaseMenu)presentations.elementAt(i)).getIndex() <= presentation.getIndex()) i++;
		presentations.insertElementAt(presentation, i);
	}

	/**
	 * The topmost visible presentation that takes the keys, or null.
	 */
	public synchronized BaseMenu getFocused()
	{
		// Walks from the end, so the highest-index visible and active menu wins.
		for (int i = presentations.size() - 1; i >= 0; i--)
		{
			BaseMenu menu = (BaseMenu)presentations.elementAt(i);
			if (menu.isVisible() && menu.isActive()) return menu;
		}
		return null;
	}

	/**
	 * Sends an event to every open presentation.
	 */
	public synchronized void broadcast(String methodName)
	{
		for (int i = 0; i < presentations.size(); i++)
		{
			BaseMenu menu = (BaseMenu)presentations.elementAt(i);
			// Menus not yet loaded are skipped; the event goes through EventDispatcher with no
			// payload.
			if (menu.isLoaded()) EventDispatcher.getInstance().sendEvent(menu, null, methodName);
		}
	}

	public synchronized void setUpdating(boolean updating)
	{
		this.updating = updating;
	}

	/**
	 * Paints every visible presentation, by z-index and then in the order they were added, into the
	 * back buffer, and copies it to the screen. Nothing is painted while it is updating.
	 */
	public synchronized void refresh()
	{
		Graphics2D g = backBuffer;
		if (updating || g == null || screenGraphics == null) return;
		// Clear composite wipes the whole back buffer to transparent before the menus paint over
		// it.
		g.setComposite(AlphaComposite.Clear);
		g.fillRect(0, 0, bounds.width, bounds.height);
		for (int i = 0; i < presentations.size(); i++)
		{
			((BaseMenu)presentations.elementAt(i)).paint(g, 0, 0);
		}
		screenGraphics.drawImage(backImage, 0, 0, null);
	}
}
