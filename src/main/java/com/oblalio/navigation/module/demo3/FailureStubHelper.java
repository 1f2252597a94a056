/*
 * Collects independent routines: static greeting printers, plus instance methods that throw a
 * wrapped failure, run an empty loop, compare clock readings, or return the current date. Nothing
 * is stored between calls, since the class has no fields. Methods may therefore run in any order,
 * and each call's outcome depends only on the clock or on nothing at all. The failure routines
 * form the largest group here, and each ends by throwing rather than returning.
 */
package com.oblalio.navigation.module.demo3;

import java.util.Date;

public class FailureStubHelper {
	/**
	 * The argument is unused; one line is printed whatever array is passed, including null.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello8(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The checked Exception is caught at once and wrapped, so the caller receives an unchecked
	 * RuntimeException whose getCause() message is "Failed".
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock1() {
		final long time = System.currentTimeMillis();
		// The second and third reads come after the first, so on a steady clock only the equal or
		// later branches run. Which one runs depends on whether the millisecond ticks over before
		// the third read.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The loop body is empty; the counter is local, so nothing survives the call.
	 */
	public void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * A newly allocated Date is returned on every call, so no caller shares an instance with
	 * another.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock2() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock3() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public void checkClock4() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Both paths end in a throw, so no normal return ever reaches the caller.
	 */
	public void throwFailure8() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure9() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Exactly one of the three lines is printed per call; the backward case needs the system clock
	 * to be set back mid-call.
	 */
	public void checkClock5() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
