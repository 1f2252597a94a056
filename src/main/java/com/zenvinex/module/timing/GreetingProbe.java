package com.zenvinex.module.timing;

import java.util.Date;

/**
 * Stateless holder of static greeting methods, clock comparisons, date factories and methods that
 * always throw.
 */
public class GreetingProbe {
	/**
	 * Static and independent of any instance. It ignores args, so any array, null included, gives
	 * the same single line of output.
	 */
	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Always ends by throwing an unchecked RuntimeException. Callers catching Exception see that
	 * wrapper, with the original checked Exception as its cause.
	 */
	public void throwFailureFour() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Up to three clock reads happen here. If the first test fails, the equality test reads again,
	 * so a tick between those two reads skips "stood still" even when the second read matched.
	 * Example: first 1000, second 1000, third 1001 prints "moving forward".
	 */
	public void checkClockEight() {
		// Check time
		long time = System.currentTimeMillis();
		// Now see if the time now is before the earlier recorded time
		if(System.currentTimeMillis() < time) {
			// Only a backward wall-clock adjustment makes a later read smaller than the earlier
			// one.
			System.out.println("Time travelling, woo hoo!");
		} else if(System.currentTimeMillis() == time) {
			// Common on fast machines, where all reads fall within one millisecond.
			System.out.println("Time stood still!");
		} else {
			// Also the fallback for any tick between the less-than and equality reads, not only
			// steady forward movement.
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
	
	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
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
	
	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Returns a new mutable Date each time; two calls within one millisecond give equal but
	 * distinct objects.
	 */
	public Date currentDateFour() {
		return new Date();
	}
	
	public Date currentDateFive() {
		return new Date();
	}
	
	public Date currentDateTwo() {
		return new Date();
	}
	
	public void checkClockTen() {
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
	
	public void checkClockNine() {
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
	
	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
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
	
	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}
	
	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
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
	
	public static void sayHelloOne(String[] args) {
		System.out.println("Hello");
	}
	
	/**
	 * Empty-bodied loop over i from 0 to 9; it returns nothing and changes no state.
	 */
	public void spinLoopThree() {
		for(int i=0;i<10;i++);
	}
	
	public Date currentDateThree() {
		return new Date();
	}
	
	public Date currentDateOne() {
		return new Date();
	}
	
	public void spinLoopOne() {
		for(int i=0;i<10;i++);
	}
	
	public void throwFailureFive() {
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
	
	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}
	
	public void throwFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	public void spinLoopTwo() {
		for(int i=0;i<10;i++);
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
