/*
 * Collects unrelated stateless demo routines with no fields and no calls between them. Static
 * greeters write a fixed line to standard output. Instance methods do one of four things: return a
 * Date stamped with the current time, count through an empty loop, compare two clock readings and
 * print the outcome, or throw a wrapped failure. Callers only need an instance for the non-static
 * ones.
 */
package com.oblalio.navigation.module.pnnoxm12;

import java.util.Date;

public class DemoToolkit {
	public static void sayHelloOne(String[] args) {
		// The output never depends on args, which may be null.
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

	public static void sayHelloEight(String[] args) {
		System.out.println("Hello");
	}

	public static void sayHelloNine(String[] args) {
		System.out.println("Hello");
	}

	public Date createDateOne() {
		// Each call creates its own Date from the current millisecond time, and no reference is
		// kept here, so the caller owns the returned object.
		return new Date();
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

	public Date createDateSix() {
		return new Date();
	}

	public void throwWrappedFailureOne() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			// The try block always throws, so execution always lands in the catch. There the
			// checked Exception "Failed" becomes the cause of an unchecked RuntimeException that
			// propagates to the caller.
			throw new RuntimeException(e);
		}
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

	public void spinTenTimesOne() {
		// With an empty body, i runs from 0 up to 10 and the loop exits. Nothing outside the
		// method observes it.
		for (int i = 0; i < 10; i++) {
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

	public void checkClockProgressOne() {
		long milliSecondsBefore = System.currentTimeMillis();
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
		// The first reading is stored, then fresh readings are compared against it: less than,
		// then equal, otherwise later. Because the second and third reads are separate calls, a
		// reading equal at the first test can already be larger by the second and fall through to
		// the last branch.
		long milliSecondsBefore = System.currentTimeMillis();
		if (System.currentTimeMillis() < milliSecondsBefore) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == milliSecondsBefore) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}
}
