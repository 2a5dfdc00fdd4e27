/*
 * Builds argument-free navigation directions for the permissions-to-camera action, the reverse of
 * the camera screen's action.
 */
package com.galrinix.sfa.fragments;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galrinix.moibile_reporting_new.R;

public class PermissionsFragmentDirections {
  private PermissionsFragmentDirections() {
  }

  /**
   * Passes only the action id, so the camera destination receives no arguments.
   */
  public static NavDirections actionPermissionsToCamera() {
    return new ActionOnlyNavDirections(R.id.action_permissions_to_camera);
  }
}
