/*
 * Request body for the checkout post, built from nested Serializable parts for cart, payment,
 * customer addresses, selected shipment and promotion. The fake factories fill placeholder values.
 * BodyAddress is built from an address-book entry, from fakeData, or by
 * CheckoutAddressSimple.convertToBodyAddress. It is then edited per field through setValue, passed
 * through makeSureForPost before sending, and copied with deepClone. Several string fields start
 * as "" rather than null, so they are present even when left unset.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.items.addressbook.AddressBookAddress;
import com.jaldeFen.android.util.StringUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckoutPostBody implements Serializable {

    public static class BodyCart implements Serializable {
        public List<BodyProd> ProdList;

        /**
         * Placeholder cart holding exactly one fake product.
         */
        public static BodyCart fake() {
            BodyCart cart = new BodyCart();
            cart.ProdList = new ArrayList<>();
            cart.ProdList.add(BodyProd.fake());
            return cart;
        }
    }

    public static class BodyProd implements Serializable {
        public String ProdId;
        public Integer Qty;

        /**
         * Placeholder product with ProdId "1" and quantity 0.
         */
        public static BodyProd fake() {
            BodyProd prod = new BodyProd();
            prod.ProdId = "1";
            prod.Qty = 0;
            return prod;
        }
    }

    public static class BodyPayment implements Serializable {
        public String PaymentType;
        public String CardNum;
        public String ExpYear;
        public String ExpMonth;
        public String ExpCVV2;
        public String EncryptedData;

        /**
         * Only PaymentType is set, to ""; the card fields stay null.
         */
        public static BodyPayment fake() {
            BodyPayment pay = new BodyPayment();
            pay.PaymentType = "";
            return pay;
        }
    }

    public static class BodyAddress implements Serializable {
        public String AddressID;
        public String FirstName;
        public String LastName;
        public String Mobile;
        public String Postcode;
        public String State;
        public String Tel;
        public String Town;
        public String Country;
        public String Company;
        public String Addr1;
        public String Addr2;
        public String Addr3;
        public String City;
        public String Fax;

        public Integer addrType;
        public Boolean isDefault;


        /**
         * Client-side selection state kept behind accessors. It is not transient, so deepClone
         * copies it.
         */
        private boolean isSelected = false;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Null counts as false.
         */
        public boolean isDefault() {
            return isDefault != null ? isDefault : false;
        }

        /**
         * Case-insensitive comparison. Both a null Country and a null argument give false.
         */
        public boolean isSameCountry(String country) {
            return Country != null ? Country.equalsIgnoreCase(country) : false;
        }

        /**
         * abaddr and abaddr.isDefault must be non-null, or a NullPointerException follows.
         * AddressID is turned into a string by concatenating it with "", and a null id stays null.
         */
        public static BodyAddress makeFromAddressBook(AddressBookAddress abaddr, int addrType) {
            BodyAddress baddr = new BodyAddress();

            baddr.addrType = addrType;
            baddr.AddressID = abaddr.AddressID != null ? "" + abaddr.AddressID : null;

            baddr.FirstName = StringUtil.getNonNull(abaddr.Firstname);
            baddr.FirstName = StringUtil.getNonNull(abaddr.Firstname);
            baddr.LastName = StringUtil.getNonNull(abaddr.Lastname);
            baddr.Company = StringUtil.getNonNull(abaddr.Company);
            baddr.Addr1 = StringUtil.getNonNull(abaddr.Addr1);
            baddr.Addr2 = StringUtil.getNonNull(abaddr.Addr2);
            baddr.Addr3 = StringUtil.getNonNull(abaddr.Addr3);
            baddr.Country = StringUtil.getNonNull(abaddr.Country);
            baddr.City = StringUtil.getNonNull(abaddr.City);
            baddr.Town = StringUtil.getNonNull(abaddr.Addr3);
            baddr.State = StringUtil.getNonNull(abaddr.State);
            baddr.Postcode = StringUtil.getNonNull(abaddr.Postcode);
            baddr.Tel = StringUtil.getNonNull(abaddr.Tel);
            baddr.Mobile = StringUtil.getNonNull(abaddr.Mobile);
            baddr.Fax = StringUtil.getNonNull(abaddr.Fax);

            // Only a case-insensitive "True" marks the address as default; any other text gives
            // false.
            baddr.isDefault = abaddr.isDefault.equalsIgnoreCase("True");

            return baddr;
        }

        /**
         * Reads a field's Value, or "" when the field is null.
         */
        private static String getAddressFieldValue(CheckoutAddressField field) {
            return field != null ? field.Value : "";
        }

        /**
         * Changes this object in place and returns it, so the call can be chained.
         */
        public BodyAddress makeSureForPost() {
            FirstName = StringUtil.getNonNull(FirstName);
            LastName = StringUtil.getNonNull(LastName);
            Addr1 = StringUtil.getNonNull(Addr1);
            City = StringUtil.getNonNull(City);
            Town = StringUtil.getNonNull(Town);
            State = StringUtil.getNonNull(State);
            Postcode = StringUtil.getNonNull(Postcode);
            Country = StringUtil.getNonNull(Country);
            return this;
        }

        /**
         * Builds sample data whose type alternates with i: i=0 gives 1, i=1 gives 2, i=2 gives 1.
         * isDefault is true only for i below 2, so indices 0 and 1 both come out as default.
         */
        public static BodyAddress fakeData(int i) {
            BodyAddress baddr = new BodyAddress();

            baddr.FirstName = "Test " + i;
            baddr.LastName = "User";
            baddr.Company = "Sample Company";
            baddr.Addr1 = "1 Sample Road";
            baddr.Addr2 = "Tongcheng City";
            baddr.Addr3 = "New Territories";
            baddr.Country = "Hong Kong";
            baddr.City = "Eastern";
            baddr.Town = "";
            baddr.State = "Hong Kong";
            baddr.Postcode = "268000";
            baddr.Tel = "12345678";
            baddr.Mobile = "98765432";
            baddr.Fax = "13572468";

            baddr.addrType = i % 2 + 1;

            baddr.isDefault = (i < 2);

            return baddr;
        }

        /**
         * Uses the same category keys as the map read by CheckoutAddressSimple.make. An unknown
         * key, including "fax", changes nothing. A null category throws a NullPointerException,
         * because a switch on a String unboxes it.
         */
        public void setValue(String category, String newValue) {
            switch (category) {
                case "country": Country = newValue; break;
                case "firstname": FirstName = newValue; break;
                case "lastname": LastName = newValue; break;
                case "mobile": Mobile = newValue; break;
                case "postcode": Postcode = newValue; break;
                case "state": State = newValue; break;
                case "tel": Tel = newValue; break;
                case "town": Town = newValue; break;
                case "company": Company = newValue; break;
                case "address1": Addr1 = newValue; break;
                case "address2": Addr2 = newValue; break;
                case "address3": Addr3 = newValue; break;
                case "city": City = newValue; break;
            }
        }

        /**
         * Copies this address through a serialization round trip, so every non-transient field,
         * isSelected included, is duplicated and shares nothing with the original. Any failure
         * prints the stack trace and returns null, so callers must check the result.
         */
        public BodyAddress deepClone() {

            // copy through Java serialization
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
                objectOutputStream.writeObject(this);
                ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
                return (BodyAddress) objectInputStream.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public static class BodyCustomer implements Serializable {
        public BodyAddress ShipAddr;
        public BodyAddress BillAddr;
        public String IDCardNumber;
        /**
         * Starts as "" rather than null, unlike the other customer strings.
         */
        public String Email = "";
        public String token;
        public String openId;

    }

    public static class BodySelectedShipment implements Serializable {
        public Long ID;
        public String FirstName;
        public String LastName;
        public String Mobile;
        public Long SubShipmentType;
    }

    public static class BodySelectedFreeGift implements Serializable {
        /**
         * Primitive longs, so these ids can never be null and default to 0.
         */
        public long DiscID;
        public long ProdId;

        public BodySelectedFreeGift(long discId, long prodId) {
            DiscID = discId;
            ProdId = prodId;
        }

    }

    public static class BodyPromotion implements Serializable {
        public List<BodySelectedFreeGift> SelectedFreeGift;
        public String CouponCode;
    }

    public BodyCustomer Customer;
    public String CurrId;
    public String Region;
    public BodyCart Cart;
    public BodyPayment Payment;
    public String FamilyMartStoreId;
    public String FamilyMartStoreName;
    /**
     * EHSN, NRICNum and Line start as ""; the other string fields start as null.
     */
    public String EHSN = "";
    public String NRICNum = "";
    public BodySelectedShipment SelectedShipment;
    /**
     * Primitive flag, so it is false unless set.
     */
    public boolean isGift;
    public String GiftMsg;
    public String Line = "";
    public boolean isInstruction;
    public String SpecialInstruction;
    public BodyPromotion Promotion;

    /**
     * Starts as a non-null OrderBonus built with 0.0 and false, so the body always carries a
     * bonus-point entry.
     */
    public OrderBonus BonusPoint = new OrderBonus(0.0, false);
}
