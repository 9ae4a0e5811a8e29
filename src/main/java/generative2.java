/*
 * Draws wandering snakes on a black canvas, drawing each one and then moving it on every frame. A
 * shared list starts with two snakes at random spots, and each mouse press adds one at the cursor.
 * A snake keeps 32 segment points relative to its own origin. The first two points come from a
 * jittering heading and a sine wave, the rest trail at a fixed spacing, and the origin drifts and
 * wraps past the edges.
 */
import java.util.ArrayList;

import processing.core.PApplet;

import toxi.color.ColorRange;
import toxi.color.TColor;
import toxi.geom.Vec3D;

public class generative2 extends PApplet{
	
	int maxtents = 2;
	ArrayList Snakes;
	
	public void setup(){
		size(600, 800);
		smooth();
		
		Snakes = new ArrayList();
		for(int i = 0; i < maxtents; i++){
			Snakes.add(new Snake(random(width), random(height), 50));
		}
	}

	public void draw(){
		background(0);
		
		for(int i = 0; i < Snakes.size(); i++)
			((Snake)Snakes.get(i)).display();
	
		println();
		for(int i = 0; i < Snakes.size(); i++)
			((Snake)Snakes.get(i)).slither();
	}
	
	public void mousePressed(){
		Snakes.add(new Snake(mouseX, mouseY, 50));
	}
	
	
	class Snake{
		int segments, offscreen;
		float x, y, head, girth, speedCoefficient, friction, muscleRange, muscleFreq, tv, theta, segMuscle, thetaMuscle;
		Vec3D[] body;
		TColor primary, secondary;
		
		/**
		 * _theta is the starting heading in degrees, since slither converts it with radians().
		 */
		Snake(float _x, float _y, float _theta){
			x = _x;
			y = _y;
			theta = _theta;
			
			segments = 32;
			head = 2 + random(4);
			girth = 20 + random(12);
			speedCoefficient = .8f/10 + random(10)/50;
			friction = .7f + random(10)/100;
			muscleRange = 20 + random(50);
			muscleFreq = .1f + random(100)/250;
		
			offscreen = 50;
			makeBody();
			genColor();
		}
		
		public void slither(){
			// random(1) - random(1) lies in (-1, 1), so the turn rate changes by under 2 degrees
			// per frame, and friction of 0.7 to 0.8 damps it back.
			tv += 2 * (random(1) - random(1));
			theta += tv;
			tv *= friction;
			body[0].x = head * cos(radians(theta));
			body[0].y = head * sin(radians(theta));
			segMuscle += muscleFreq;
			thetaMuscle = muscleRange * sin(segMuscle);
			// body[1] sits opposite body[0], swung by up to muscleRange degrees as the sine wave
			// oscillates.
			body[1].x = -head * cos(radians(theta + thetaMuscle));
			body[1].y = -head * sin(radians(theta + thetaMuscle));
			// each segment is pulled to a fixed distance (girth) from the previous one
			for(int i = 2; i < segments; i++){
				float dx = body[i].x - body[i-2].x;
				float dy = body[i].y - body[i-2].y;
				float length = sqrt(dx * dx + dy * dy);
				body[i].x = body[i-1].x + dx * girth / length;
				body[i].y = body[i-1].y + dy * girth / length;
			
				// Only segment 2's pull moves the origin, and it moves the opposite way, scaled by
				// 0.08 to 0.28.
				if(i == 2){
					x -= dx * speedCoefficient;
					y -= dy * speedCoefficient;
					// The 50-pixel margin lets a snake leave the canvas fully before it reappears
					// on the far side.
					if(x < -offscreen) x = width + offscreen;
					if(x > width + offscreen) x = -offscreen;
					if(y < -offscreen) y = height + offscreen;
					if(y > height + offscreen) y = -offscreen;
				}
			}
		}
		
		public void display(){
			pushMatrix();
			translate(x, y);
		
			for(int i = 1; i < segments; i ++){
				if(i % 2 == 0) stroke(primary.toARGB());
				else stroke(secondary.toARGB());
				// The width peaks near segment 12. For example, i=1 gives 25.6-127.7/15≈17.1, and
				// i=31 gives about 2.3.
				strokeWeight(segments * .8f - sq(i - segments/2.6f)/15);
				line(body[i-1].x, body[i-1].y, body[i].x, body[i].y);
			}
			popMatrix();
		}
		
		public void makeBody(){
			body = new Vec3D[segments];
			for(int i = 0; i < segments; i++)
			body[i] = new Vec3D(0, 0, 0);
		}
		
		public void genColor(){
			primary = ColorRange.BRIGHT.getColor();
			int i = (int) random(3);
			if(i == 0) secondary = primary;
			else if(i == 1) secondary = new TColor(TColor.BLACK);
			else secondary = new TColor(TColor.WHITE);
		}
	}
	
	public static void main(String args[]) {
		PApplet.main(new String[] { "--bgcolor=#F0F0F0", "generative2" });
	}
}
