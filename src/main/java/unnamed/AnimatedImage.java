package unnamed;

import java.awt.Graphics2D;

/**
 * Shows its frames one after the other at its frame rate, for its number of rounds.
 */
public class AnimatedImage extends MenuButton
{
	protected Bitmap[] frames;
	protected int frameRate = 1;
	protected int repeatCount = 1;
	protected int frame;

	public AnimatedImage(String id, int width, int height, Bitmap[] frames)
	{
		super(id, width, height);
		this.frames = frames;
	}

	public void setFrameRate(int frameRate)
	{
		this.frameRate = frameRate;
	}

	public void setRepeatCount(int repeatCount)
	{
		this.repeatCount = repeatCount;
	}

	/**
	 * Plays the animation on the calling thread while it is visible, refreshing the display at each frame.
	 */
	public void play() throws InterruptedException
	{
		for (int round = 0; round < repeatCount; round++)
		{
			for (frame = 0; frame < frames.length && visible; frame++)
			{
				DisplayManager.getInstance().refresh();
				// frameRate is frames per second: 25 gives 40 ms per frame. A frameRate of 0
				// throws ArithmeticException here.
				Thread.sleep(1000 / frameRate);
			}
		}
		// Hiding it ends only the current round. Afterwards it rests on the last frame.
		frame = frames.length - 1;
	}

	protected void draw(Graphics2D g, int x, int y)
	{
		// When the loop exits, frame briefly equals frames.length until it is reset, so the index
		// is clamped.
		frames[Math.min(frame, frames.length - 1)].paint(g, x, y);
	}
}
