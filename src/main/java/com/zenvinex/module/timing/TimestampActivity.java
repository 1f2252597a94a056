/*
 * An Android Activity that fills its window from a layout resource when created. Alongside it sit
 * field-free helpers that can be called in any order. These return a new Date for the current
 * time, compare successive currentTimeMillis readings and print the outcome, or throw an unchecked
 * exception wrapping a checked one. Others count a local to ten, or print a fixed greeting from
 * static methods.
 */
package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class TimestampActivity extends Activity {
	/**
	 * Allocates a separate Date at the current millisecond on each call, so results from different
	 * calls are independent objects.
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

	public Date createTimestamp10() {
		return new Date();
	}

	public Date createTimestamp11() {
		return new Date();
	}

	public void checkClockOrder1() {
		// Each branch test reads the clock anew. With t1 = 3000, a second read of 3000 and a third
		// of 3000 print the still message, but a third read of 3001 prints the forward one. The
		// backward message appears only if the wall clock was set back between reads.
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

	public void checkClockOrder6() {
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
			// Always fails: the checked Exception with message Failed becomes the cause of the
			// RuntimeException thrown to the caller.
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The superclass onCreate has to run before the content view is set; Android raises an
		// error for an Activity whose onCreate skips it.
		super.onCreate(savedInstanceState);
		// The integer is passed to setContentView as a layout resource id, so it has to match a
		// layout present in the built app's resources.
		this.setContentView(2131493288);
	}

	public void spinLoop1() {
		// Counts q from 0 to 10 and then returns; nothing outside the method changes.
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop2() {
		int q = 0;
		while (q < 10) q++;
	}

	public static void printGreeting1(String[] args) {
		// args goes unread, so the call behaves the same for any array; it writes Hello and a line
		// break to standard output.
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println("Hello" );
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

}
