/*
 * Holds stateless helper routines with no fields, so instances are interchangeable and calls need
 * no order. Timestamp methods return a new Date for each call. Clock-order methods compare one
 * currentTimeMillis reading with later ones and print the outcome. Failure methods always end in
 * an unchecked exception, loop methods count a local and discard it, and the static greetings
 * print a fixed line.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class DebugHelper {
	/**
	 * Each call returns its own Date fixed at the moment of creation; later calls do not change an
	 * earlier result.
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

	public void checkClockOrder1() {
		// Each condition reads the clock again, so the equality branch is reached only if the
		// second read is not below t1 and a third read equals t1. For example, t1 = 500 with reads
		// of 500 and then 501 prints the forward message.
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

	public void throwFailure1() {
		try {
			// A RuntimeException always escapes, carrying the checked Exception with message
			// Failed as its cause for getCause to return.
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

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop1() {
		// The loop runs ten times and leaves q at 10; the value is local and thrown away on
		// return.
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

	public void spinLoop6() {
		int q = 0;
		while (q < 10) q++;
	}

	public static void printGreeting1(String[] args) {
		// The static method ignores args and prints Hello on its own line to standard output.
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
		System.out.println("Hello");
	}

	public static void printGreeting6(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting7(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

}
