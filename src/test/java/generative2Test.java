/*
 * Runs the generative2 sketch in a live window before each test and disposes of it afterwards,
 * then checks its public fields: two snakes start and move, a mouse press adds a snake near the
 * pointer, and a snake past an edge reappears on the far side. Waits poll frame count or list size
 * with short sleeps.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import processing.core.PApplet;
import processing.core.PImage;

public class generative2Test {
	
	generative2 sketch = new generative2();
	
	@Before
	public void start() throws InterruptedException {
		PApplet.runSketch(new String[] { "--bgcolor=#F0F0F0", "generative2" }, sketch);
		// Ten frames let setup run, so the snakes exist before any assertion.
		waitForFrame(10);
	}
	
	@After
	public void close() {
		sketch.dispose();
		sketch.frame.dispose();
	}
	
	void waitForFrame(int frame) throws InterruptedException {
		// Polls every 10 ms for about 10 s at most and returns quietly on timeout, so a stalled
		// sketch fails in later assertions instead.
		for(int i = 0; i < 1000 && sketch.frameCount < frame; i++)
			Thread.sleep(10);
	}
	
	@Test
	public void startDrawsTwoSlitheringSnakes() throws InterruptedException {
		assertEquals(600, sketch.width);
		assertEquals(800, sketch.height);
		assertEquals(2, sketch.Snakes.size());
		generative2.Snake first = (generative2.Snake)sketch.Snakes.get(0);
		generative2.Snake second = (generative2.Snake)sketch.Snakes.get(1);
		float x1 = first.x, y1 = first.y, x2 = second.x, y2 = second.y;
		waitForFrame(sketch.frameCount + 10);
		assertTrue(first.x != x1 || first.y != y1);
		assertTrue(second.x != x2 || second.y != y2);
		
		PImage frame = sketch.get();
		frame.loadPixels();
		boolean drawn = false;
		for(int pixel : frame.pixels)
			drawn |= (pixel & 0xffffff) != 0;
		assertTrue(drawn);
	}
	
	@Test
	public void clickAddsSnakeAtPointer() throws InterruptedException {
		sketch.dispatchEvent(new MouseEvent(sketch, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 120, 340, 1, false, MouseEvent.BUTTON1));
		for(int i = 0; i < 1000 && sketch.Snakes.size() < 3; i++)
			Thread.sleep(1);
		assertEquals(3, sketch.Snakes.size());
		generative2.Snake added = (generative2.Snake)sketch.Snakes.get(2);
		assertEquals(120, added.x, 40);
		assertEquals(340, added.y, 40);
	}
	
	@Test
	public void snakeWrapsToTheFarSideFiftyPixelsPastAnEdge() {
		generative2.Snake left = sketch.new Snake(-100, 400, 50);
		left.slither();
		// Expected values are exact: x of -100 in a 600-wide sketch becomes 650, and y of 900 in
		// an 800-high sketch becomes -50.
		assertEquals(650, left.x, 0);
		generative2.Snake bottom = sketch.new Snake(300, 900, 50);
		bottom.slither();
		assertEquals(-50, bottom.y, 0);
	}
}
