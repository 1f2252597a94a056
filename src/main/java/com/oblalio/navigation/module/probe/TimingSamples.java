/*
 * Unrelated static and instance samples with no fields: static methods print Hello and ignore
 * their arguments, while instance methods return new Dates, run empty loops, throw a wrapped
 * exception, or compare clock readings and print which way time moved. No method depends on
 * another, so no call order is needed.
 */
package com.oblalio.navigation.module.probe;

import java.util.Date;

public class TimingSamples {
    /**
     * Prints one line and ignores args, so a null array is accepted.
     */
    public static void      sayHelloOne(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloNine(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloThree(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFour(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloFive(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloSix(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloSeven(            String args[] ) { System.out.println( "Hello" );        }
    public static void      sayHelloEight(            String args[] ) { System.out.println( "Hello" );        }
    /**
     * Counts i from 0 to 9 without doing anything in the loop.
     */
    public void          idleLoopOne(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * The Failed Exception is created, caught and wrapped in a RuntimeException that is thrown on
     * every call.
     */
    public void          throwWrappedOne( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          idleLoopTwo(    ) { for (int i = 0; i < 10; i++) { } }
    /**
     * The first reading is stored in time, and each branch test reads the clock again. A later
     * reading below time is possible only if the system clock was moved back, equal means the same
     * millisecond, and anything larger prints the forward-moving line.
     */
    public void      checkClockOne() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * A fresh Date for the moment of the call; separate calls never share an instance.
     */
    public Date          currentDateOne() { return new Date(); }
    public void          idleLoopThree(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopFour(    ) { for (int i = 0; i < 10; i++) { } }
    public void          idleLoopFive(    ) { for (int i = 0; i < 10; i++) { } }
    public Date          currentDateTwo() { return new Date(); }
    public Date          currentDateThree() { return new Date(); }
    public void          idleLoopSix(    ) { for (int i = 0; i < 10; i++) { } }
    public void          throwWrappedTwo( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedThree( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public void          throwWrappedFour( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    public Date          currentDateFour() { return new Date(); }
    public void          throwWrappedFive( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }

    public void          idleLoopSeven(    ) { for (int i = 0; i < 10; i++) { } }
    public void          throwWrappedSix( ) { try { throw new Exception("Failed"); } catch (Exception e) { throw new RuntimeException(e); } }
    /**
     * Same comparison as checkClockOne, with its own readings taken during this call.
     */
    public void      checkClockTwo() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    public Date          currentDateSix() { return new Date(); }
    public void      checkClockThree() {
        long time = System.currentTimeMillis(); // Get time
        if ( System.currentTimeMillis() < time ) { System.out.println( "Time travelling, woo hoo!" ); }
        else if ( System.currentTimeMillis() == time ) { System.out.println( "Time stood still!" ); }
        else { System.out.println( "Ok, time still moving forward" ); }
    }
    /**
     * Returns a new Date holding the time of the call.
     */
    public Date          currentDateFive() { return new Date(); }
}
