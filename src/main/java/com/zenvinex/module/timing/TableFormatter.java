package com.zenvinex.module.timing;

import java.util.Date;

/**
 * Holds no fields and does no formatting. Its methods print fixed text, read the clock, create
 * dates or throw.
 */
public class TableFormatter {
	/**
	 * Ten empty iterations; nothing is returned or stored.
	 */
	public void spinLoopThree() {
		for(int i=0;i<10;i++);
	}
	
	/**
	 * Returns a separate Date each call, so changing one result leaves later results unchanged.
	 */
	public Date currentDateTwo() {
		return new Date();
	}
	
	/**
	 * Static, so callable without an instance. args may be null since it is never read.
	 */
	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * The saved reading is compared against two separate later readings. The equality branch needs
	 * the third read in the same millisecond as the first. Example: 5000, 5000, 5000 prints "stood
	 * still", while 5000, 5000, 5001 prints "moving forward".
	 */
	public void checkClockThree() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			// Requires the wall clock to be set back after the first read; steady time never gets
			// here.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			// Taken whenever neither test held, including a tick between the two later reads.
			System.out.println("Ok, time still moving forward");
		}
	}
	
	public void spinLoopFour() {
		for(int i=0;i<10;i++);
	}
	
	/**
	 * Control never leaves normally. The thrown RuntimeException has the original checked
	 * Exception as its cause, carrying the message "Failed".
	 */
	public void throwFailureFive() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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
	
	public void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopOne() {
		for(int i=0;i<10;i++);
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
	
	public Date currentDateThree() {
		return new Date();
	}
	
	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailureThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	public void checkClockSix() {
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
	
	public void spinLoopTwo() {
		for(int i=0;i<10;i++);
	}
	
	public static void sayHelloThree(String[] args) {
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
	
	public Date currentDateOne() {
		return new Date();
	}
	
	public void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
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
	
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void checkClockSeven() {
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
	
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDateFour() {
		return new Date();
	}
	
	public Date currentDateFive() {
		return new Date();
	}
}
