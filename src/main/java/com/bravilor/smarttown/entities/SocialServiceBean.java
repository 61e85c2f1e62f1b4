/*
 * Holds one service place as public fields: name, contact, photo, type, coordinates and distance.
 */
package com.bravilor.smarttown.entities;

public class SocialServiceBean {
   public String ADDRESS;
   public double DISTACNE;
   public String ID;
   public double LAT;
   public double LON;
   public String NAME;
   public String PHOTO;
   public String TEL;
   public int TYPE;

}
