/*
 * Provides field-free helper routines that can be called in any order on any instance. Timestamp
 * methods create a fresh Date from the current time. Clock checks read currentTimeMillis several
 * times and print which of three outcomes they saw. Failure methods convert a checked exception
 * into an unchecked one, loop methods count to ten with no lasting effect, and static greetings
 * write a fixed line.
 */
package com.zenvinex.module.timing;

import java.util.Date;

public class TimeHelper {
	public Date createTimestamp1() {
		// A new Date is built for each call, so callers own their copy and two results can hold
		// different milliseconds.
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

	public void checkClockOrder1() {
		// t1 is the baseline, and the two comparisons take separate later readings. With t1 =
		// 2000, a second read of 2000 and a third of 2002 skip both earlier branches and print the
		// forward message. A wall-clock step backward can select the first branch.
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
		// Throws a checked Exception and catches it straight away, so a RuntimeException caused by
		// it is the only way out.
		try {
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

	public void spinLoop1() {
		// Ten increments take q from 0 to 10; the method returns nothing and changes no state.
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

	public void spinLoop7() {
		int q = 0;
		while (q < 10) q++;
	}

	/**
	 * Each static greeting ignores its args, so any array or null may be passed, and writes Hello
	 * plus a line break to standard output.
	 */
	public static void printGreeting1(String[] args) { System.out.println("Hello"); } public static void printGreeting2(String[] args) { System.out.println( "Hello" ); } public static void printGreeting3(String[] args) { System.out.println( "Hello" ); } public static void printGreeting4(String[] args) { System.out.println( "Hello" ); } public static void printGreeting5(String[] args) { System.out.println("Hello"); } public static void printGreeting6(String[] args) { System.out.println("Hello"); } public static void printGreeting7(String[] args) { System.out.println("Hello"); } public static void printGreeting8(String[] args) { System.out.println("Hello"); } 
}
