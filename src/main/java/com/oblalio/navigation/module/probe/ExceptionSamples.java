/*
 * Standalone samples that share no state: static methods that print a greeting, methods that read
 * the system clock and print which way it moved, methods that return a fresh Date, empty counting
 * loops, and methods that throw a checked exception and rethrow it wrapped in an unchecked one. No
 * method calls another, so they can be invoked in any order and any number of times, and the only
 * side effect is output on System.out.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class ExceptionSamples {
    /**
     * Never reads args, so it prints Hello even when passed null or an empty array; the other
     * sayHello variants here behave the same way.
     */
    public static void      sayHelloOne(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloTwo(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloThree(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFour(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFive(            String args[] ) { System.out.println( "Hello" );        }

    /**
     * Compares a first clock reading with later ones, and each branch condition calls
     * System.currentTimeMillis again, so the less-than test and the equality test use two separate
     * readings. The first branch runs only if the wall clock was set back after time was taken.
     * The second runs when the equality read falls in the same millisecond, e.g. time 1000 and
     * read 1000. Otherwise, e.g. a read of 1001, the last branch prints.
     */
    public void      checkClockOne() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Each call allocates a new Date holding the instant of that call, so two results are distinct
     * objects and changing one leaves the other untouched.
     */
    public Date          currentDateOne() { return new Date(); }
    /**
     * Always ends by throwing: the checked Exception with message Failed is caught at once and
     * rethrown as the cause of a RuntimeException, so callers need no throws clause and can reach
     * the inner exception through getCause().
     */
    public void          throwWrappedOne( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    /**
     * Same three-way comparison as checkClockOne, using its own fresh readings, so the two methods
     * may print different lines when called back to back.
     */
    public void      checkClockTwo() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Behaves exactly like throwWrappedOne; a caller that must keep running has to catch
     * RuntimeException around the call.
     */
    public void          throwWrappedTwo( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public Date          currentDateTwo() { return new Date(); }
    /**
     * Counts i from 0 to 9 with an empty body; it returns nothing and changes no state.
     */
    public void          idleLoopOne(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopTwo(    ) { for (int i = 0; i < 10; i++) { } }
    public Date          currentDateThree() { return new Date(); }

    /**
     * Like the other throwWrapped methods, this never returns normally, so code placed after a
     * call to it in the same block is not reached.
     */
    public void          throwWrappedThree( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedFour( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedFive( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void      checkClockThree() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void          throwWrappedSix( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedSeven( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedEight( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Identical in logic to the earlier checkClock methods; its output depends only on the
     * readings taken during this call.
     */
    public void      checkClockFour() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void          idleLoopThree(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * Returns a new current Date on every call, with no caching between calls.
     */
    public Date          currentDateFour() { return new Date(); }
    public void      checkClockFive() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Ten empty iterations, with no result or side effect.
     */
    public void          idleLoopFour(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * The RuntimeException thrown here carries no message of its own beyond what its constructor
     * derives from the wrapped cause, which holds Failed.
     */
    public void          throwWrappedNine( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void      checkClockSix() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public void      checkClockSeven() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Last of the clock checks in this class; as in the others, the first reading is kept only in
     * the local time, so nothing persists between calls.
     */
    public void      checkClockEight() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
}
