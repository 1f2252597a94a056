/*
 * Collects small routines that keep no state: empty counting loops, fresh Date snapshots, console
 * greetings, forced unchecked exceptions and a wall-clock comparison made from separate reads. No
 * method reads or writes a field, so calls can be made in any order, on any instance, with the
 * same behaviour. The printing routines write to standard output, and the throwing routines end by
 * propagating a RuntimeException to the caller.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class ErrorSimulator {
	public void spinLoopFive() {
		// Counts i from 0 to 9 with an empty body, then returns with no visible effect; i is local
		// and is gone on return.
		for(int i=0;i<10;i++);
	}
	
	public void spinLoopOne() {
		for(int i=0;i<10;i++);
	}
	
	public Date currentDateTwo() {
		// Builds a new Date on every call holding the current wall-clock time to the millisecond,
		// so two callers never share one instance.
		return new Date();
	}
	
	public void spinLoopThree() {
		for(int i=0;i<10;i++);
	}
	
	public static void sayHelloOne(String[] args) {
		// Static and not named main, so the JVM will not start here; args is ignored and the only
		// effect is Hello plus a line separator.
		System.out.println("Hello");
	}
	
	public void throwFailureTwo() {
		try {
			// The checked Exception is caught at once and wrapped, so the method needs no throws
			// clause; callers receive a RuntimeException whose getCause() is the Exception
			// carrying the message Failed.
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopTwo() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}
	
	public void spinLoopSeven() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureOne() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * The clock is read once into time, then each condition calls currentTimeMillis again, so the
	 * equality test uses a second, later reading. Trace: time = 1000, the first re-read gives 1000
	 * (not less), the second gives 1001 (not equal), and the forward message prints.
	 */
	public void checkClockFive() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			// Reached only if the wall clock is set back between reads, because currentTimeMillis
			// follows system time changes.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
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
	
	public Date currentDateFive() {
		return new Date();
	}
	
	public Date currentDateThree() {
		return new Date();
	}
	
	public Date currentDateFour() {
		return new Date();
	}
	
	public void spinLoopFour() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureEight() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailureFive() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailureThree() {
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
	
	public Date currentDateSix() {
		return new Date();
	}
	
	public Date currentDateSeven() {
		return new Date();
	}
	
	public Date currentDateOne() {
		return new Date();
	}
	
	public void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void throwFailureSix() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopSix() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureNine() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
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
	
}
