/*
 * An Android Activity whose only lifecycle work is showing a fixed layout in onCreate. Every other
 * method is self-contained and touches no Activity state: they spin an empty loop, return a fresh
 * Date, print to standard output, throw a wrapped exception, or compare wall-clock readings. Of
 * the methods here, the framework calls only onCreate; the rest run only when some caller invokes
 * them, in any order.
 */
package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimingActivity extends Activity
{
	/**
	 * Static and ignoring args; the only effect is printing Hello to standard output, not to the
	 * Android log.
	 */
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	public void spinLoopFive() {
		for(int i=0;i<10;i++);
	}
	
	/**
	 * time holds the first reading, and each branch condition re-reads the clock, so the less-than
	 * and equality tests can see different values. Trace: time = 2000, the first re-read gives
	 * 2000 (not less), the second gives 2000 (equal), and the stood-still message prints.
	 */
	public void checkClockThree() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void throwFailureFive() {
		try {
			// Wrapping the checked Exception removes the need for a throws clause; the
			// RuntimeException that leaves the method has the Failed Exception as its cause.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopFour() {
		for(int i=0;i<10;i++);
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDateThree() {
		// Each call returns a separate Date for the current time, so mutating one result does not
		// affect another.
		return new Date();
	}
	
	public void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}
	
	public void checkClockFive() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void spinLoopSix() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDateNine() {
		return new Date();
	}
	
	public Date currentDateSix() {
		return new Date();
	}
	
	public Date currentDateFive() {
		return new Date();
	}
	
	public void spinLoopTwo() {
		for(int i=0;i<10;i++);
	}
	
	public void checkClockTwo() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void spinLoopOne() {
		for(int i=0;i<10;i++);
	}
	
	/**
	 * Runs when the system creates the activity; super.onCreate must come first, because Activity
	 * requires the superclass call and throws SuperNotCalledException if it is skipped.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Inflates the layout with this resource id and makes it the window content; the id is a
		// raw integer, so it must match an entry in the app's generated resources or the lookup
		// fails with Resources.NotFoundException.
		setContentView(2131493285);
	}
	
	public void spinLoopThree() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDateTen() {
		return new Date();
	}
	
	public Date currentDateTwo() {
		return new Date();
	}
	
	public Date currentDateEight() {
		return new Date();
	}
	
	public Date currentDateOne() {
		return new Date();
	}
	
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	public void checkClockOne() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void checkClockFour() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public Date currentDateSeven() {
		return new Date();
	}
	
	public Date currentDateFour() {
		return new Date();
	}
	
}
