/*
 * Bundles an Android screen with a set of stateless helpers: empty counting loops, wall-clock
 * checks that print one of three messages, factories for fresh Date objects, methods that always
 * end by throwing an unchecked exception, and static printers of a fixed greeting. No field is
 * declared, so no method reads or changes shared state and none depends on another being called
 * first. The framework drives onCreate to set the screen's layout; every other method runs only
 * when a caller invokes it directly.
 */
package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * Subclasses the platform Activity so the system can create it and call onCreate; the helper
 * methods below use no Activity state and would behave the same on any instance.
 */
public class ClockActivity extends Activity {
    /**
     * Counts i from 0 to 9 with an empty body and returns after ten iterations; spinPause,
     * spinBurn, spinStall, spinIdle, spinHold and spinRest share this exact body.
     */
    public void spinWait() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinPause() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinBurn() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinStall() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinHold() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinRest() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Saves one wall-clock reading, compares it with later readings to report which way time
     * moved, and prints exactly one line to standard output.
     */
    public void checkClockDrift() {
        // System.currentTimeMillis follows the wall clock, which the system can set back, so the
        // first branch below is reachable.
        long start = System.currentTimeMillis();
        // Each condition calls currentTimeMillis afresh: the less-than test uses a second reading
        // and the equality test a third. Example: start=1000, second read 1000 fails the first
        // test, third read 1001 fails the equality test, so the forward message prints.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date set to the current time in milliseconds; each call allocates its own
     * object, so a caller that mutates the result affects no other caller. currentDate, nowDate
     * and snapshotDate are identical.
     */
    public Date currentStamp() {
        return new Date();
    }

    public Date currentDate() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Same three-way check as checkClockDrift; checkClockTick through checkClockOrder below repeat
     * it unchanged.
     */
    public void checkClockSkew() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockTick() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockShift() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockRead() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStep() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations like spinWait; only a local counter changes and it is discarded on
     * return.
     */
    public void spinCycle() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Throws a checked Exception with message Failed and catches it at once, so the method always
     * ends by throwing a RuntimeException whose cause is that exception, and callers need no
     * throws clause. failSecond to failFifth do the same.
     */
    public void failFirst() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping keeps the original as getCause(), so a printed stack trace shows both the
            // wrapper and the Failed exception.
            throw new RuntimeException(e);
        }
    }

    public void failSecond() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Another current-time factory; two calls in the same millisecond give Date objects that are
     * equal but distinct.
     */
    public Date dateNow() {
        return new Date();
    }

    public Date dateCurrent() {
        return new Date();
    }

    /**
     * Static and ignores args, so null or an empty array works the same; prints Hello and a line
     * separator to System.out, which Android routes to the system log. printNotice, printIntro and
     * showFooter match it.
     */
    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public static void showFooter(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Called by the framework when the activity is created, with savedInstanceState null on a
     * first launch; super.onCreate must run first because the platform throws if a subclass skips
     * it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout resource id
        setContentView(2131493284);
    }

	/**
	 * checkClockOrder1 to checkClockOrder7 repeat the three-read comparison with t1 as the saved
	 * reading; calls differ in output only because the clock readings differ.
	 */
	public void checkClockOrder1() {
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

	public void checkClockOrder7() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Fresh Date per call, like currentStamp; createTimestamp2 to createTimestamp5 are identical.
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

	/**
	 * Same wrap-and-rethrow as failFirst, as is throwFailure2; code after a call to it is reached
	 * only if the caller catches RuntimeException.
	 */
	public void throwFailure1() {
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

	/**
	 * Counts q with a while loop instead of a for loop: q passes the test for 0 through 9 and
	 * exits at 10, after ten increments. spinLoop2 to spinLoop5 are identical.
	 */
	public void spinLoop1() {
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


	/**
	 * printGreeting1 to printGreeting11 each print Hello and never read args; the spaces inside
	 * the parentheses in some of them change nothing.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println( "Hello" );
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
		System.out.println( "Hello" );
	}

	public static void printGreeting7(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}
}
