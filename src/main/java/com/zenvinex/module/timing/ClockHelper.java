/*
 * Groups small instance and static routines that share no fields, so they can be called in any
 * order and on any instance. Some return a new Date for the current wall-clock time. Some sample
 * System.currentTimeMillis and print how later readings compare with the first. Some throw an
 * unchecked exception that wraps a checked one, some count a local to ten, and the static ones
 * print a fixed greeting.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class ClockHelper {
	/**
	 * Each call makes a new mutable Date holding the current time in milliseconds, so two calls in
	 * a row may differ, and changing one result leaves the others alone.
	 */
	public Date createTimestamp1() {
		return new Date();
	}

	public Date createTimestamp2() {
		return new Date();
	}

	public Date createTimestamp3() {
		return new Date();
	}

	public Date createTimestamp4() {
		return new Date();
	}

	public Date createTimestamp5() {
		return new Date();
	}

	public Date createTimestamp6() {
		return new Date();
	}

	public Date createTimestamp7() {
		return new Date();
	}

	public Date createTimestamp8() {
		return new Date();
	}

	public Date createTimestamp9() {
		return new Date();
	}

	public void checkClockOrder1() {
		// The less-than test and the equality test each take their own new reading. With t1 =
		// 1000, a second read of 1000 and a third of 1001, the method prints the forward message.
		// The backward branch can run because currentTimeMillis follows the system wall clock,
		// which can be set back.
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder2() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder3() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder4() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure1() {
		try {
			// Control never leaves normally: the checked Exception with message Failed is caught
			// at once and rethrown as the cause of a RuntimeException, so callers need no throws
			// clause.
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop1() {
		// q goes from 0 to 10 in ten steps, and nothing is returned or stored, so no result
		// survives the call.
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop2() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop3() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop4() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop5() {
		int q = 0;
		while (q < 10) q++;
	}

	public void checkClockOrder5() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public static void printGreeting1(String[] args) {
		// args is never read, so null or an empty array behaves the same; each call writes Hello
		// and a line break to standard output.
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}


}
