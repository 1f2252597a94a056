/*
 * Holds standalone probe routines with no fields, so results depend only on the clock and standard
 * output, not on call order or instance. Loops finish after ten empty iterations, and date methods
 * return a new Date on each call. Clock checks print one of three messages, and failure methods
 * wrap a checked Exception in a RuntimeException before it leaves.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class TimingProbe {
	public void spinLoopFour() {
		// Ten iterations with an empty body; nothing outside the method changes.
		for(int i=0;i<10;i++);
	}
	
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	public Date currentDateFour() {
		// A new Date stamped with the current time, created per call.
		return new Date();
	}
	
	public Date currentDateTwo() {
		return new Date();
	}
	
	public void spinLoopSix() {
		for(int i=0;i<10;i++);
	}
	
	public Date currentDateFive() {
		return new Date();
	}
	
	public Date currentDateEight() {
		return new Date();
	}
	
	public void spinLoopOne() {
		for(int i=0;i<10;i++);
	}
	
	/**
	 * The first reading is stored, then each condition calls currentTimeMillis again rather than
	 * reusing one second value. Trace: time = 5000, the first re-read gives 5000 (not less), the
	 * second gives 5000 (equal), so the stood-still message prints.
	 */
	public void checkClockFour() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			// Printed only when the second re-read still matches the stored reading, meaning all
			// the reads fell in the same millisecond.
			System.out.println("Time stood still!");
		} else {
			// Chosen when the second re-read is later than time; a backward clock step between the
			// first and second re-reads also lands here.
			System.out.println("Ok, time still moving forward");
		}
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
	
	public Date currentDateSeven() {
		return new Date();
	}
	
	public Date currentDateThree() {
		return new Date();
	}

	public void throwFailureFour() {
		try {
			// Thrown and caught in place, so callers see only the RuntimeException, with the
			// Failed Exception as its cause.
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
	
	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopTwo() {
		for(int i=0;i<10;i++);
	}
	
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
	
	public void spinLoopFive() {
		for(int i=0;i<10;i++);
	}
	
	public Date currentDateOne() {
		return new Date();
	}
	
	public void throwFailureThree() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopSeven() {
		for(int i=0;i<10;i++);
	}
	
	public void spinLoopNine() {
		for(int i=0;i<10;i++);
	}
	
	public void spinLoopEight() {
		for(int i=0;i<10;i++);
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	public void spinLoopThree() {
		for(int i=0;i<10;i++);
	}

	public static void sayHelloOne(String[] args) {
		// Static and ignoring args, so it can be called without an instance; it prints Hello to
		// standard output.
		System.out.println("Hello");
	}
	
	public Date currentDateSix() {
		return new Date();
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
}
