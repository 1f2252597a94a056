/*
 * Holds independent demo routines that share no fields, so they can be called in any order and
 * none of them calls another. Some return a freshly made Date for the current time. Some print a
 * fixed greeting. Some run an empty counting loop. Some read the system clock twice and print how
 * the readings compare. Some always end by throwing an unchecked exception that wraps a checked
 * one. Each result depends only on the clock and on standard output.
 */
package com.oblalio.navigation.module.pnnoxm12;

import java.util.Date;

public class DemoHelper {
	/**
	 * A new Date holding the current wall-clock time in milliseconds is allocated on every call,
	 * so two callers never share one mutable instance.
	 */
	public Date createDateOne() {
		return new Date();
	}

	public void spinTenTimesOne() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClockProgressOne() {
		long milliSecondsBefore = System.currentTimeMillis();
		// The reference reading is taken once, but each comparison reads the clock again, so the
		// equality test can see a later value than the less-than test did. A wall-clock adjustment
		// between readings can make a later reading smaller, which is what selects the first
		// message.
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressTwo() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressThree() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockProgressFour() {
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwWrappedFailureOne() {
		try {
			// Control always reaches the catch. The checked Exception with message "Failed" is
			// caught at once and rethrown as the cause of a RuntimeException, so this method never
			// returns normally and callers need no throws clause. The original is reachable
			// through getCause().
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date createDateTwo() {
		return new Date();
	}

	public Date createDateThree() {
		return new Date();
	}

	public Date createDateFour() {
		return new Date();
	}

	public Date createDateFive() {
		return new Date();
	}

	public static void sayHelloOne(String[] args) {
		// The args array is never read, so null or empty input prints the same line.
		System.out.println("Hello");
	}

	public static void sayHelloTwo(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloThree(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFour(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloFive(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSix(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloSeven(String[] args) {
		System.out.println("Hello");
	}

	public void throwWrappedFailureTwo() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureThree() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureFour() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureFive() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureSix() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureSeven() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrappedFailureEight() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinTenTimesTwo() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesThree() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFour() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesFive() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void spinTenTimesSix() {
		// The loop body is empty and the counter is local, so the only effect is the time spent
		// counting from 0 to 9.
		for (int i = 0; i < 10; i++) {
		}
	}
}
