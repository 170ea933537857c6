/*
 * The profile fragment casts its fragment component to this and calls it in onAttach.
 */
package com.calbenex.app.features.userprofile;

public interface UserDetailsProfileFragment_GeneratedInjector {
  void injectUserDetailsProfileFragment(UserDetailsProfileFragment userDetailsProfileFragment);
}
