package com.elrodor.background_location_tracker;

public final class R {
  private R() {}

}
