package com.minovel.aoaplus.registry;

import com.minovel.aoaplus.entity.base.LegacyBossBar;
import com.minovel.aoaplus.entity.base.LegacySpawns;
import com.minovel.aoaplus.entity.legacy.abyss.AnemiaEntity;
import com.minovel.aoaplus.entity.legacy.abyss.ApparitionEntity;
import com.minovel.aoaplus.entity.legacy.abyss.BloodsuckerEntity;
import com.minovel.aoaplus.entity.legacy.abyss.DistorterEntity;
import com.minovel.aoaplus.entity.legacy.abyss.FiendEntity;
import com.minovel.aoaplus.entity.legacy.abyss.FleshEaterEntity;
import com.minovel.aoaplus.entity.legacy.abyss.JaweEntity;
import com.minovel.aoaplus.entity.legacy.abyss.OcculentEntity;
import com.minovel.aoaplus.entity.legacy.abyss.WebReaperEntity;
import com.minovel.aoaplus.entity.legacy.animal.CorateeEntity;
import com.minovel.aoaplus.entity.legacy.animal.CreepCowEntity;
import com.minovel.aoaplus.entity.legacy.animal.EeoEntity;
import com.minovel.aoaplus.entity.legacy.animal.ElkanyneEntity;
import com.minovel.aoaplus.entity.legacy.animal.HalyconEntity;
import com.minovel.aoaplus.entity.legacy.animal.NightWatcherEntity;
import com.minovel.aoaplus.entity.legacy.animal.PeppermintSnailEntity;
import com.minovel.aoaplus.entity.legacy.animal.ShikEntity;
import com.minovel.aoaplus.entity.legacy.animal.SpearmintSnailEntity;
import com.minovel.aoaplus.entity.legacy.animal.TrotterEntity;
import com.minovel.aoaplus.entity.legacy.animal.UrkaEntity;
import com.minovel.aoaplus.entity.legacy.animal.VoliantEntity;
import com.minovel.aoaplus.entity.legacy.barathos.CryptidEntity;
import com.minovel.aoaplus.entity.legacy.barathos.KeelerEntity;
import com.minovel.aoaplus.entity.legacy.barathos.ParasectEntity;
import com.minovel.aoaplus.entity.legacy.barathos.RamradonEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaneEntity;
import com.minovel.aoaplus.entity.legacy.boss.BaronessEntity;
import com.minovel.aoaplus.entity.legacy.boss.BlueGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.ClunkheadEntity;
import com.minovel.aoaplus.entity.legacy.boss.CorallusEntity;
import com.minovel.aoaplus.entity.legacy.boss.CottonCandorEntity;
import com.minovel.aoaplus.entity.legacy.boss.CraexxeusEntity;
import com.minovel.aoaplus.entity.legacy.boss.CreepEntity;
import com.minovel.aoaplus.entity.legacy.boss.CrystocoreEntity;
import com.minovel.aoaplus.entity.legacy.boss.DracyonEntity;
import com.minovel.aoaplus.entity.legacy.boss.ElusiveEntity;
import com.minovel.aoaplus.entity.legacy.boss.FlashEntity;
import com.minovel.aoaplus.entity.legacy.boss.GrawEntity;
import com.minovel.aoaplus.entity.legacy.boss.GreenGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.GyroEntity;
import com.minovel.aoaplus.entity.legacy.boss.HarkosEntity;
import com.minovel.aoaplus.entity.legacy.boss.HiveKingEntity;
import com.minovel.aoaplus.entity.legacy.boss.KajarosEntity;
import com.minovel.aoaplus.entity.legacy.boss.KingShroomusEntity;
import com.minovel.aoaplus.entity.legacy.boss.KlobberEntity;
import com.minovel.aoaplus.entity.legacy.boss.KrorEntity;
import com.minovel.aoaplus.entity.legacy.boss.MechbotEntity;
import com.minovel.aoaplus.entity.legacy.boss.MirageEntity;
import com.minovel.aoaplus.entity.legacy.boss.MiskelEntity;
import com.minovel.aoaplus.entity.legacy.boss.OkazorEntity;
import com.minovel.aoaplus.entity.legacy.boss.ProshieldEntity;
import com.minovel.aoaplus.entity.legacy.boss.RaxxanEntity;
import com.minovel.aoaplus.entity.legacy.boss.RedGuardianEntity;
import com.minovel.aoaplus.entity.legacy.boss.RockRiderEntity;
import com.minovel.aoaplus.entity.legacy.boss.ShadowlordEntity;
import com.minovel.aoaplus.entity.legacy.boss.VinocorneEntity;
import com.minovel.aoaplus.entity.legacy.boss.VisualentEntity;
import com.minovel.aoaplus.entity.legacy.boss.VoxxulonEntity;
import com.minovel.aoaplus.entity.legacy.boss.XxeusEntity;
import com.minovel.aoaplus.entity.legacy.boss.YellowGuardianEntity;
import com.minovel.aoaplus.entity.legacy.candyland.AirheadEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CandyCornyEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CaneBugEntity;
import com.minovel.aoaplus.entity.legacy.candyland.CherryBlasterEntity;
import com.minovel.aoaplus.entity.legacy.candyland.GingerbirdEntity;
import com.minovel.aoaplus.entity.legacy.candyland.GingerbreadManEntity;
import com.minovel.aoaplus.entity.legacy.candyland.LollypopperEntity;
import com.minovel.aoaplus.entity.legacy.celeve.BoboEntity;
import com.minovel.aoaplus.entity.legacy.celeve.ChockoEntity;
import com.minovel.aoaplus.entity.legacy.celeve.HappyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.JumboEntity;
import com.minovel.aoaplus.entity.legacy.celeve.KokoEntity;
import com.minovel.aoaplus.entity.legacy.celeve.KrankyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.SnappyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.StickyEntity;
import com.minovel.aoaplus.entity.legacy.celeve.StitchesEntity;
import com.minovel.aoaplus.entity.legacy.celeve.TipsyEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.BoneCreeperEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CaveCreepoidEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreeperlockEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreepirdEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.CreepupleEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.HostEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.KingCreeperEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.MagicalCreeperEntity;
import com.minovel.aoaplus.entity.legacy.creeponia.WingedCreeperEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfFlightEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfMindEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfRangeEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfResistanceEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfSpeedEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfStrengthEntity;
import com.minovel.aoaplus.entity.legacy.crystevia.ConstructOfTerrorEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.ArocknidEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.CaseConstructEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.CaveCreepEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.DoublerEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.DwellerEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.NipperEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockCrawlerEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockCritterEntity;
import com.minovel.aoaplus.entity.legacy.deeplands.RockbiterEntity;
import com.minovel.aoaplus.entity.legacy.doppelganger.DoppelgangerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.ArkzyneEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.BasiliskEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.CrusiliskEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DevourerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustStriderEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DusteivaEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.DustonEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.LostSoulEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.LurkerEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.MerkyreEntity;
import com.minovel.aoaplus.entity.legacy.dustopia.StalkerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.ArchvineEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.BlueFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.BroccoheadEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CarrotopEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.CornyEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.DayseeEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.FlowerfaceEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.GreenFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.OrangeFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.PodPlantEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.PurpleFlowerEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.SquasherEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.SunnyEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.VineWizardEntity;
import com.minovel.aoaplus.entity.legacy.gardencia.YellowFlowerEntity;
import com.minovel.aoaplus.entity.legacy.greckon.BansheeEntity;
import com.minovel.aoaplus.entity.legacy.greckon.FacelessFloaterEntity;
import com.minovel.aoaplus.entity.legacy.greckon.GrillfaceEntity;
import com.minovel.aoaplus.entity.legacy.greckon.HunterEntity;
import com.minovel.aoaplus.entity.legacy.greckon.NightmareSpiderEntity;
import com.minovel.aoaplus.entity.legacy.greckon.ShifterEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SilencerEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SkullCreatureEntity;
import com.minovel.aoaplus.entity.legacy.greckon.SugarfaceEntity;
import com.minovel.aoaplus.entity.legacy.greckon.UndeadTrollEntity;
import com.minovel.aoaplus.entity.legacy.greckon.ValkyrieEntity;
import com.minovel.aoaplus.entity.legacy.haven.AngelicaEntity;
import com.minovel.aoaplus.entity.legacy.haven.DawnlightEntity;
import com.minovel.aoaplus.entity.legacy.haven.RainicornEntity;
import com.minovel.aoaplus.entity.legacy.haven.SpiritGuardianEntity;
import com.minovel.aoaplus.entity.legacy.haven.SpiritProtectorEntity;
import com.minovel.aoaplus.entity.legacy.iromine.EnforcerEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechachronEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechamatonEntity;
import com.minovel.aoaplus.entity.legacy.iromine.MechyonEntity;
import com.minovel.aoaplus.entity.legacy.iromine.PolytomEntity;
import com.minovel.aoaplus.entity.legacy.iromine.VoltronEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AmphibiorEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AmphibiyteEntity;
import com.minovel.aoaplus.entity.legacy.lborean.AnglerEntity;
import com.minovel.aoaplus.entity.legacy.lborean.MermageEntity;
import com.minovel.aoaplus.entity.legacy.lborean.MuncherEntity;
import com.minovel.aoaplus.entity.legacy.lborean.NeptunoEntity;
import com.minovel.aoaplus.entity.legacy.lborean.SeaViperEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ExoheadEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.FlyeEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.GrobblerEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.LelyetianCasterEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.LelyetianWarriorEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ParaviteEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.RawboneEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.TrackerEntity;
import com.minovel.aoaplus.entity.legacy.lelyetia.ZhinxEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.BaumbaEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ExplodotEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.FakeZorpEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.InmateXEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.InmateYEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.LunarcherEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ModuloEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.RefluctEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.TerrestrialEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.VisularEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.VisulonEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ZargEntity;
import com.minovel.aoaplus.entity.legacy.lunalus.ZorpEntity;
import com.minovel.aoaplus.entity.legacy.minion.ShadowStalkerEntity;
import com.minovel.aoaplus.entity.legacy.misc.BaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.BigBaneCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.ElusiveCloneEntity;
import com.minovel.aoaplus.entity.legacy.misc.HiveWorkerEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungatEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungbackEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungikEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungockEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.FungungEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.MushroomSpiderEntity;
import com.minovel.aoaplus.entity.legacy.mysterium.RunicGolemEntity;
import com.minovel.aoaplus.entity.legacy.nether.ScrubbyEntity;
import com.minovel.aoaplus.entity.legacy.nether.SkeletalCowmanEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.FenixEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GhastusEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GoldumEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.GoldusEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.ReaverEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.ShavoEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.SkeledonEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.SkelekyteEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UriohEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.UrvEntity;
import com.minovel.aoaplus.entity.legacy.nowhere.VisageEntity;
import com.minovel.aoaplus.entity.legacy.npc.AbyssalLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.AssassinEntity;
import com.minovel.aoaplus.entity.legacy.npc.BaronLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.BoreicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CandiedLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CelevianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CreepBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.CreeponiaLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CrystalLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.CrystalTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.DungeonKeeperEntity;
import com.minovel.aoaplus.entity.legacy.npc.DustopianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ExplosivesExpertEntity;
import com.minovel.aoaplus.entity.legacy.npc.FloroLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.GoldenLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbArmsDealerEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbCitizenEntity;
import com.minovel.aoaplus.entity.legacy.npc.GorbEngineerEntity;
import com.minovel.aoaplus.entity.legacy.npc.HauntedLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.LelyetianTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.LunarLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.MetalloidEntity;
import com.minovel.aoaplus.entity.legacy.npc.MysticLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.NaturalistEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrecasianLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialGuideEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialMerchantEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialSpellbinderEntity;
import com.minovel.aoaplus.entity.legacy.npc.PrimordialWizardEntity;
import com.minovel.aoaplus.entity.legacy.npc.ProfessorEntity;
import com.minovel.aoaplus.entity.legacy.npc.RealmshifterEntity;
import com.minovel.aoaplus.entity.legacy.npc.RockyLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.RunicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyreArcherEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyreBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ShyrelandsLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.StoreKeeperEntity;
import com.minovel.aoaplus.entity.legacy.npc.TokenCollectorEntity;
import com.minovel.aoaplus.entity.legacy.npc.ToxicLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ToyMerchantEntity;
import com.minovel.aoaplus.entity.legacy.npc.TrollTraderEntity;
import com.minovel.aoaplus.entity.legacy.npc.TwinklingLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.WitheringLottomanEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalBankerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalChildEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalCitizenEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalGrocerEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalHerbalistEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalSpellbinderEntity;
import com.minovel.aoaplus.entity.legacy.npc.ZalVendorEntity;
import com.minovel.aoaplus.entity.legacy.overworld.BonebackEntity;
import com.minovel.aoaplus.entity.legacy.overworld.BugeyeEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ChimeraEntity;
import com.minovel.aoaplus.entity.legacy.overworld.EverbeastEntity;
import com.minovel.aoaplus.entity.legacy.overworld.FishixEntity;
import com.minovel.aoaplus.entity.legacy.overworld.FurlionEntity;
import com.minovel.aoaplus.entity.legacy.overworld.GoalbyEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HagEntity;
import com.minovel.aoaplus.entity.legacy.overworld.HidingFungiEntity;
import com.minovel.aoaplus.entity.legacy.overworld.LivingFungiEntity;
import com.minovel.aoaplus.entity.legacy.overworld.MotherVoidWalkerEntity;
import com.minovel.aoaplus.entity.legacy.overworld.MuckopedeEntity;
import com.minovel.aoaplus.entity.legacy.overworld.NightReaperEntity;
import com.minovel.aoaplus.entity.legacy.overworld.NightflyEntity;
import com.minovel.aoaplus.entity.legacy.overworld.PincherEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SandGolemEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SeaTrollEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ShadeEntity;
import com.minovel.aoaplus.entity.legacy.overworld.ShadowEntity;
import com.minovel.aoaplus.entity.legacy.overworld.SphinxEntity;
import com.minovel.aoaplus.entity.legacy.overworld.TricksterCloneEntity;
import com.minovel.aoaplus.entity.legacy.overworld.TricksterEntity;
import com.minovel.aoaplus.entity.legacy.precasia.DiocusEntity;
import com.minovel.aoaplus.entity.legacy.precasia.DyrehornEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkelePigEntity;
import com.minovel.aoaplus.entity.legacy.precasia.EliteSkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.GiantSnailEntity;
import com.minovel.aoaplus.entity.legacy.precasia.IosaurEntity;
import com.minovel.aoaplus.entity.legacy.precasia.KaiyuEntity;
import com.minovel.aoaplus.entity.legacy.precasia.PrimitiveCarrotopEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SabretoothEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkeleElderEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkelePigEntity;
import com.minovel.aoaplus.entity.legacy.precasia.SkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkeleHopperEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkelePigEntity;
import com.minovel.aoaplus.entity.legacy.precasia.StrongSkelemanEntity;
import com.minovel.aoaplus.entity.legacy.precasia.TerradonEntity;
import com.minovel.aoaplus.entity.legacy.precasia.TortioneEntity;
import com.minovel.aoaplus.entity.legacy.runandor.ArielEntity;
import com.minovel.aoaplus.entity.legacy.runandor.BouncerEntity;
import com.minovel.aoaplus.entity.legacy.runandor.PaladinEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicGuardianEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicornEntity;
import com.minovel.aoaplus.entity.legacy.runandor.RunicornRiderEntity;
import com.minovel.aoaplus.entity.legacy.runandor.SpectralWizardEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcFlowerEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcWizardEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcbeastEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ArcwormEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.AxiolightEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.LightwalkerEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.LuxocronEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.OmnilightEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.ShyreKnightEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SoulscorneEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SoulvyreEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.StimuloEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.StimulosusEntity;
import com.minovel.aoaplus.entity.legacy.shyrelands.SyskerEntity;
import com.minovel.aoaplus.entity.legacy.templars.BlueRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.BlueRunicLifeformEntity;
import com.minovel.aoaplus.entity.legacy.templars.GreenRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.GreenRunicLifeformEntity;
import com.minovel.aoaplus.entity.legacy.templars.RedRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.RedRunicLifeformEntity;
import com.minovel.aoaplus.entity.legacy.templars.YellowRuneTemplarEntity;
import com.minovel.aoaplus.entity.legacy.templars.YellowRunicLifeformEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.AlarmoEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.CentinelEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.DestructorEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.FischerEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.GadgetoidEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.NightwingEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.SlimerEntity;
import com.minovel.aoaplus.entity.legacy.voxponds.ToxxulousEntity;
import com.minovel.aoaplus.world.volcano.VolcanoSites;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.tslat.aoa3.common.registration.entity.AoAAnimals;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats.AttributeBuilder;
import net.tslat.aoa3.common.registration.entity.AoAEntityStats;
import net.tslat.aoa3.content.entity.base.AoAAnimal;

/**
 * Entity types registered under the "aoa3" namespace. Nothing here is registered until ENTITIES
 * and ITEMS are each registered on the mod event bus, and calling get() on a holder below fails
 * until the entity type registry event has filled it. Entries are kept in alphabetical order of
 * their registry name.
 */
public final class AoAPlusEntities {

    /**
     * Every entry is registered under the "aoa3" namespace, so "cave_creep" becomes the id
     * aoa3:cave_creep. None of these types exist until this register is attached to the mod event
     * bus. Calling get() on a holder before the entity type registry event has run throws.
     * Registering the same name twice throws at startup, and names must be lowercase resource
     * paths.
     */
    /**
     * Every entry below is registered in the "aoa3" namespace, so each type's full id is
     * "aoa3:<name>". Nothing is registered until this register is attached to the mod event bus.
     * Before the registry event has run, calling get() on any holder below fails. Registered names
     * must be unique within this register and must be valid lowercase resource paths.
     */
    /**
     * The register must be declared before every holder below. Static fields initialise in textual
     * order, so if it were moved lower it would still be null when the register calls run, and
     * class loading would fail with a NullPointerException. Nothing here reaches the registry
     * until this register is attached to the mod event bus. Until then each holder is unbound, and
     * reading its value throws.
     */
    /**
     * Every holder below is created on this one register, so each resolves to an id under the
     * "aoa3" namespace, such as aoa3:luxocron. Entries are only created once this register is
     * attached to the mod event bus. A holder's get() throws until the entity type registry event
     * has fired. The static fields can be referenced early, but they must not be dereferenced
     * early.
     */
    /**
     * Nothing here reaches the game registry until ENTITIES is attached to the mod event bus, and
     * calling get() on any holder below before that event has run throws. Each id comes out as
     * "aoa3:<path>", and registering the same path twice is rejected.
     */
    /**
     * Every registered name must be unique within this register; a second register call with the
     * same name throws IllegalArgumentException. The "aoa3:" string passed to build() repeats this
     * namespace plus the name, so change both together.
     */
    /**
     * Both registers use the "aoa3" namespace, so every entry below gets the id "aoa3:<name>".
     * Nothing reaches the game until each register is attached to the mod event bus.
     */
    /**
     * Entries are created under the "aoa3" namespace, so registry ids read "aoa3:<name>".
     */
    /**
     * Names given to register() get this namespace, so "airhead" becomes aoa3:airhead. Each
     * build() call repeats that full id by hand, so renaming an entry means changing both strings
     * together.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "aoa3");

    /**
     * Static fields initialise in source order, so ITEMS must stay above every spawn egg field
     * that calls ITEMS.register. If it were moved below them, the class would fail to initialise
     * with a NullPointerException. The "aoa3" namespace gives each egg the id "aoa3:" plus its
     * name. Registering the same name twice on this register throws, so each egg name must be
     * unique.
     */
    /** Items namespace ({@code aoa3}) */
    /**
     * This must stay above every *_SPAWN_EGG field, because those initializers call ITEMS.register
     * while the class loads and would find ITEMS still null if it moved below them. Its namespace
     * must match the "aoa3:" prefix in the build ids. Nothing is registered until this register is
     * attached to the mod event bus.
     */
    /**
     * The single register for every item in the "aoa3" namespace, so each egg gets an id such as
     * "aoa3:paladin_spawn_egg". It must stay declared above the egg fields. Static fields
     * initialise in textual order, and every egg initializer calls ITEMS.register, which would
     * meet a null ITEMS if this field moved below them. Entries take effect only once this
     * register is attached to the mod event bus. Register calls made after the item registry event
     * has fired are rejected, so eggs must stay static fields created when the class loads rather
     * than being added later.
     */
    /**
     * Items go into the "aoa3" namespace, so every egg below gets an id such as
     * "aoa3:urioh_spawn_egg". Names must be unique within this register, because registering the
     * same name twice is rejected.
     */
    /**
     * A separate register on the same namespace. It is not tied to ENTITIES and needs its own
     * event bus registration.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("aoa3");

    /**
     * The supplier lambda runs only during registration, so no builder runs at class load. sized()
     * takes the full width, used for both X and Z, and the height, both in blocks.
     * clientTrackingRange is counted in chunks, so 8 sends updates to clients within 128 blocks,
     * above the vanilla default of 5. No eyeHeight is set, so the eye falls back to 85% of the
     * height: 2.0 gives 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AbyssalLottomanEntity>> ABYSSAL_LOTTOMAN =
            ENTITIES.register("abyssal_lottoman", () -> EntityType.Builder.of(AbyssalLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:abyssal_lottoman"));

    /**
     * eyeHeight() has to come after sized(), because sized() replaces the whole dimensions and
     * would reset the eye to 85% of the height. Here the eye sits at 0.53125 in a box 1.6875 tall,
     * far below the default of about 1.43.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AirheadEntity>> AIRHEAD =
            ENTITIES.register("airhead", () -> EntityType.Builder.of(AirheadEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.6875f).clientTrackingRange(8).eyeHeight(0.53125f).build("aoa3:airhead"));

    public static final DeferredHolder<EntityType<?>, EntityType<AlarmoEntity>> ALARMO =
            ENTITIES.register("alarmo", () -> EntityType.Builder.of(AlarmoEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 1.375f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:alarmo"));

    public static final DeferredHolder<EntityType<?>, EntityType<AmphibiorEntity>> AMPHIBIOR =
            ENTITIES.register("amphibior", () -> EntityType.Builder.of(AmphibiorEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 2.1875f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:amphibior"));

    public static final DeferredHolder<EntityType<?>, EntityType<AmphibiyteEntity>> AMPHIBIYTE =
            ENTITIES.register("amphibiyte", () -> EntityType.Builder.of(AmphibiyteEntity::new, MobCategory.MONSTER)
                    .sized(0.95f, 1.25f).clientTrackingRange(8).eyeHeight(1.0625f).build("aoa3:amphibiyte"));

    /**
     * This is the widest box here. At 2.25 it spans more than two blocks, so it cannot pass
     * through an opening two blocks wide.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AnemiaEntity>> ANEMIA =
            ENTITIES.register("anemia", () -> EntityType.Builder.of(AnemiaEntity::new, MobCategory.MONSTER)
                    .sized(2.25f, 3.0f).clientTrackingRange(8).eyeHeight(2.0625f).build("aoa3:anemia"));

    /**
     * CREATURE rather than MONSTER makes this type count toward the passive spawn cap instead of
     * the hostile one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AngelicaEntity>> ANGELICA =
            ENTITIES.register("angelica", () -> EntityType.Builder.of(AngelicaEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:angelica"));

    public static final DeferredHolder<EntityType<?>, EntityType<AnglerEntity>> ANGLER =
            ENTITIES.register("angler", () -> EntityType.Builder.of(AnglerEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 0.875f).clientTrackingRange(8).eyeHeight(0.8f).build("aoa3:angler"));

    public static final DeferredHolder<EntityType<?>, EntityType<ApparitionEntity>> APPARITION =
            ENTITIES.register("apparition", () -> EntityType.Builder.of(ApparitionEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.5625f).clientTrackingRange(8).eyeHeight(1.28125f).build("aoa3:apparition"));

    /**
     * An eye height of 0.05 puts the eye point almost at the base of a box 0.9375 tall.
     * Line-of-sight checks start from that point.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ArcFlowerEntity>> ARC_FLOWER =
            ENTITIES.register("arc_flower", () -> EntityType.Builder.of(ArcFlowerEntity::new, MobCategory.MONSTER)
                    .sized(0.6875f, 0.9375f).clientTrackingRange(8).eyeHeight(0.05f).build("aoa3:arc_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcWizardEntity>> ARC_WIZARD =
            ENTITIES.register("arc_wizard", () -> EntityType.Builder.of(ArcWizardEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 2.3f).clientTrackingRange(8).eyeHeight(1.955f).build("aoa3:arc_wizard"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcbeastEntity>> ARCBEAST =
            ENTITIES.register("arcbeast", () -> EntityType.Builder.of(ArcbeastEntity::new, MobCategory.MONSTER)
                    .sized(0.8125f, 1.3125f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:arcbeast"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArchvineEntity>> ARCHVINE =
            ENTITIES.register("archvine", () -> EntityType.Builder.of(ArchvineEntity::new, MobCategory.MONSTER)
                    .sized(1.5f, 1.4375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:archvine"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArcwormEntity>> ARCWORM =
            ENTITIES.register("arcworm", () -> EntityType.Builder.of(ArcwormEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 1.0f).clientTrackingRange(8).eyeHeight(0.65625f).build("aoa3:arcworm"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArielEntity>> ARIEL =
            ENTITIES.register("ariel", () -> EntityType.Builder.of(ArielEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:ariel"));

    public static final DeferredHolder<EntityType<?>, EntityType<ArkzyneEntity>> ARKZYNE =
            ENTITIES.register("arkzyne", () -> EntityType.Builder.of(ArkzyneEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.6875f).clientTrackingRange(8).eyeHeight(2.5f).build("aoa3:arkzyne"));

    /**
     * The box is wide at 1.7, and the explicit eye at 0.59375 sits below half of the 1.3125
     * height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ArocknidEntity>> AROCKNID =
            ENTITIES.register("arocknid", () -> EntityType.Builder.of(ArocknidEntity::new, MobCategory.MONSTER)
                    .sized(1.7f, 1.3125f).clientTrackingRange(8).eyeHeight(0.59375f).build("aoa3:arocknid"));

    /**
     * The id passed to build must equal the namespace plus the name given to register. Keep both
     * in step when renaming. sized takes width, then height, in blocks. clientTrackingRange counts
     * chunks, so 8 lets clients track the entity up to 128 blocks away. With no eyeHeight call,
     * the eye sits at 0.85 of the height: 0.85 × 2.0 = 1.7 blocks.
     */
    // ══════════════════════════════════════════════════════════════
    // NPCs
    // ══════════════════════════════════════════════════════════════
    /**
     * sized(width, height) sets one width for both X and Z, so 0.5625 gives a 9/16-block square
     * footprint that is 2.0 tall. No eyeHeight is set, so the builder's default of 0.85 × height
     * applies: 2.0 × 0.85 = 1.7. clientTrackingRange is counted in chunks, and 8 chunks is 128
     * blocks. build receives the aoa3-namespaced id while register gets only the bare path. Keep
     * the two paths identical when adding a type. CREATURE pairs with LegacySpawns::animal in
     * placements.
     */
    /**
     * This uses the same 0.5625 by 2.0 box as the lottoman entries, also without eyeHeight, so its
     * eye is at 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<AssassinEntity>> ASSASSIN =
            ENTITIES.register("assassin", () -> EntityType.Builder.of(AssassinEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:assassin"));

    public static final DeferredHolder<EntityType<?>, EntityType<AxiolightEntity>> AXIOLIGHT =
            ENTITIES.register("axiolight", () -> EntityType.Builder.of(AxiolightEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.4375f).clientTrackingRange(8).eyeHeight(2.071875f).build("aoa3:axiolight"));

    /**
     * MobCategory decides which spawn cap counts the entity, and MONSTER entries do not spawn
     * naturally on peaceful. eyeHeight overrides the 0.85 default: 1.1875 here, where the default
     * would give 1.7 on a 2.0 block box.
     */
    // ══════════════════════════════════════════════════════════════
    // Bosses
    // ══════════════════════════════════════════════════════════════
    /**
     * MONSTER puts Bane in the hostile spawning category. The eye sits at 1.1875 (19/16) on a
     * 2.0-tall box, well under the default of 1.7.
     */
    /**
     * Each supplier runs only when the registry event fires. The string passed to build() repeats
     * the registered id and should be kept in step with it. clientTrackingRange is counted in
     * chunks, so 8 gives 128 blocks.
     */
    /**
     * BANE_CLONE has identical values, but they are set separately, so editing one leaves the
     * other unchanged.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaneEntity>> BANE =
            ENTITIES.register("bane", () -> EntityType.Builder.of(BaneEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 2.0f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bane"));

    /**
     * These numbers copy BANE by hand. BIG_BANE_CLONE has its own, larger values.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaneCloneEntity>> BANE_CLONE =
            ENTITIES.register("bane_clone", () -> EntityType.Builder.<BaneCloneEntity>of(BaneCloneEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 2.0f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bane_clone"));

    public static final DeferredHolder<EntityType<?>, EntityType<BansheeEntity>> BANSHEE =
            ENTITIES.register("banshee", () -> EntityType.Builder.of(BansheeEntity::new, MobCategory.MONSTER)
                    .sized(0.875f, 2.375f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:banshee"));

    /**
     * The lottoman entries each repeat 0.5625 by 2.0 with the default eye height. They share no
     * constant, so a size change has to be made in every one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BaronLottomanEntity>> BARON_LOTTOMAN =
            ENTITIES.register("baron_lottoman", () -> EntityType.Builder.of(BaronLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:baron_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<BaronessEntity>> BARONESS =
            ENTITIES.register("baroness", () -> EntityType.Builder.of(BaronessEntity::new, MobCategory.MONSTER)
                    .sized(0.6875f, 2.75f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:baroness"));

    public static final DeferredHolder<EntityType<?>, EntityType<BasiliskEntity>> BASILISK =
            ENTITIES.register("basilisk", () -> EntityType.Builder.of(BasiliskEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 1.375f).clientTrackingRange(8).eyeHeight(1.16875f).build("aoa3:basilisk"));

    public static final DeferredHolder<EntityType<?>, EntityType<BaumbaEntity>> BAUMBA =
            ENTITIES.register("baumba", () -> EntityType.Builder.of(BaumbaEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 2.0f).clientTrackingRange(8).eyeHeight(1.78125f).build("aoa3:baumba"));

    /**
     * At 1.2 by 3.9375 against BANE's 0.75 by 2.0, the eye at 2.3125 is set directly rather than
     * scaled from BANE.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BigBaneCloneEntity>> BIG_BANE_CLONE =
            ENTITIES.register("big_bane_clone", () -> EntityType.Builder.<BigBaneCloneEntity>of(BigBaneCloneEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 3.9375f).clientTrackingRange(8).eyeHeight(2.3125f).build("aoa3:big_bane_clone"));

    public static final DeferredHolder<EntityType<?>, EntityType<BloodsuckerEntity>> BLOODSUCKER =
            ENTITIES.register("bloodsucker", () -> EntityType.Builder.of(BloodsuckerEntity::new, MobCategory.MONSTER)
                    .sized(1.3f, 1.0f).clientTrackingRange(8).eyeHeight(0.85f).build("aoa3:bloodsucker"));

    public static final DeferredHolder<EntityType<?>, EntityType<BlueFlowerEntity>> BLUE_FLOWER =
            ENTITIES.register("blue_flower", () -> EntityType.Builder.<BlueFlowerEntity>of(BlueFlowerEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:blue_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<BlueGuardianEntity>> BLUE_GUARDIAN =
            ENTITIES.register("blue_guardian", () -> EntityType.Builder.of(BlueGuardianEntity::new, MobCategory.MONSTER)
                    .sized(1.5f, 2.625f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:blue_guardian"));

    /**
     * With no eyeHeight the default applies: 2.0 × 0.85 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlueRuneTemplarEntity>> BLUE_RUNE_TEMPLAR =
            ENTITIES.register("blue_rune_templar", () -> EntityType.Builder.of(BlueRuneTemplarEntity::new, MobCategory.MONSTER)
                    .sized(1.125f, 2.0f).clientTrackingRange(8).build("aoa3:blue_rune_templar"));

    /**
     * A height of 0.99 with no eyeHeight puts the eye at 0.99 × 0.85 ≈ 0.84.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BlueRunicLifeformEntity>> BLUE_RUNIC_LIFEFORM =
            ENTITIES.register("blue_runic_lifeform", () -> EntityType.Builder.of(BlueRunicLifeformEntity::new, MobCategory.MONSTER)
                    .sized(0.75f, 0.99f).clientTrackingRange(8).build("aoa3:blue_runic_lifeform"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoboEntity>> BOBO =
            ENTITIES.register("bobo", () -> EntityType.Builder.of(BoboEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:bobo"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoneCreeperEntity>> BONE_CREEPER =
            ENTITIES.register("bone_creeper", () -> EntityType.Builder.of(BoneCreeperEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.625f).clientTrackingRange(8).eyeHeight(1.4375f).build("aoa3:bone_creeper"));

    public static final DeferredHolder<EntityType<?>, EntityType<BonebackEntity>> BONEBACK =
            ENTITIES.register("boneback", () -> EntityType.Builder.of(BonebackEntity::new, MobCategory.MONSTER)
                    .sized(0.8125f, 1.0f).clientTrackingRange(8).eyeHeight(0.6125f).build("aoa3:boneback"));

    public static final DeferredHolder<EntityType<?>, EntityType<BoreicLottomanEntity>> BOREIC_LOTTOMAN =
            ENTITIES.register("boreic_lottoman", () -> EntityType.Builder.of(BoreicLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:boreic_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<BouncerEntity>> BOUNCER =
            ENTITIES.register("bouncer", () -> EntityType.Builder.of(BouncerEntity::new, MobCategory.MONSTER)
                    .sized(0.5f, 1.4375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:bouncer"));

    public static final DeferredHolder<EntityType<?>, EntityType<BroccoheadEntity>> BROCCOHEAD =
            ENTITIES.register("broccohead", () -> EntityType.Builder.of(BroccoheadEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.3625f).clientTrackingRange(8).eyeHeight(2.008125f).build("aoa3:broccohead"));

    /**
     * The eye at 0.65 sits near the middle of a box 1.25 tall rather than at the default of about
     * 1.06.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<BugeyeEntity>> BUGEYE =
            ENTITIES.register("bugeye", () -> EntityType.Builder.of(BugeyeEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.25f).clientTrackingRange(8).eyeHeight(0.65f).build("aoa3:bugeye"));

    public static final DeferredHolder<EntityType<?>, EntityType<CandiedLottomanEntity>> CANDIED_LOTTOMAN =
            ENTITIES.register("candied_lottoman", () -> EntityType.Builder.of(CandiedLottomanEntity::new, MobCategory.CREATURE)
                    .sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:candied_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<CandyCornyEntity>> CANDY_CORNY =
            ENTITIES.register("candy_corny", () -> EntityType.Builder.of(CandyCornyEntity::new, MobCategory.MONSTER)
                    .sized(0.625f, 2.0f).clientTrackingRange(8).eyeHeight(1.53125f).build("aoa3:candy_corny"));

    public static final DeferredHolder<EntityType<?>, EntityType<CaneBugEntity>> CANE_BUG =
            ENTITIES.register("cane_bug", () -> EntityType.Builder.of(CaneBugEntity::new, MobCategory.MONSTER)
                    .sized(1.0f, 1.5f).clientTrackingRange(8).eyeHeight(0.53125f).build("aoa3:cane_bug"));

    public static final DeferredHolder<EntityType<?>, EntityType<CarrotopEntity>> CARROTOP =
            ENTITIES.register("carrotop", () -> EntityType.Builder.of(CarrotopEntity::new, MobCategory.MONSTER)
                    .sized(0.5625f, 2.375f).clientTrackingRange(8).eyeHeight(1.125f).build("aoa3:carrotop"));

    /**
     * fireImmune() stops fire and lava damage and keeps the entity from being set alight. It is
     * the only entry here that has it.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CaseConstructEntity>> CASE_CONSTRUCT =
            ENTITIES.register("case_construct", () -> EntityType.Builder.of(CaseConstructEntity::new, MobCategory.MONSTER)
                    .sized(1.2f, 2.125f).clientTrackingRange(8).eyeHeight(1.96875f).fireImmune().build("aoa3:case_construct"));

    /**
     * Registers the mod's entity types with their deferred register.
     */
    /**
     * sized(width, height) uses the width for both horizontal axes. clientTrackingRange counts
     * chunks, so 8 means 128 blocks, and the server's view distance can lower it further. The
     * string passed to build() should stay equal to the namespace plus the registered name, so
     * both ids name the same type.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CaveCreepEntity>> CAVE_CREEP = ENTITIES.register("cave_creep", () -> EntityType.Builder.<CaveCreepEntity>of(CaveCreepEntity::new, MobCategory.MONSTER).sized(1.0f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:cave_creep"));
    public static final DeferredHolder<EntityType<?>, EntityType<CaveCreepoidEntity>> CAVE_CREEPOID = ENTITIES.register("cave_creepoid", () -> EntityType.Builder.<CaveCreepoidEntity>of(CaveCreepoidEntity::new, MobCategory.MONSTER).sized(0.875f, 1.6875f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:cave_creepoid"));
    /**
     * No eyeHeight is set, so the builder derives it as 85% of the height: 2.0 * 0.85 = 1.7.
     * CREATURE counts against the passive spawn cap rather than the monster one. Unlike MONSTER
     * types, it can still spawn naturally on Peaceful.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CelevianLottomanEntity>> CELEVIAN_LOTTOMAN = ENTITIES.register("celevian_lottoman", () -> EntityType.Builder.<CelevianLottomanEntity>of(CelevianLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:celevian_lottoman"));
    /**
     * The eyes sit at 1.0 of a 1.625 height, well below the 1.38125 the default would give. Code
     * that aims at or from this entity uses this lower point.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CentinelEntity>> CENTINEL = ENTITIES.register("centinel", () -> EntityType.Builder.<CentinelEntity>of(CentinelEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.625f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:centinel"));
    public static final DeferredHolder<EntityType<?>, EntityType<CherryBlasterEntity>> CHERRY_BLASTER = ENTITIES.register("cherry_blaster", () -> EntityType.Builder.<CherryBlasterEntity>of(CherryBlasterEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0625f).clientTrackingRange(8).eyeHeight(0.65625f).build("aoa3:cherry_blaster"));
    public static final DeferredHolder<EntityType<?>, EntityType<ChimeraEntity>> CHIMERA = ENTITIES.register("chimera", () -> EntityType.Builder.<ChimeraEntity>of(ChimeraEntity::new, MobCategory.MONSTER).sized(1.0f, 1.375f).clientTrackingRange(8).eyeHeight(1.05f).build("aoa3:chimera"));
    public static final DeferredHolder<EntityType<?>, EntityType<ChockoEntity>> CHOCKO = ENTITIES.register("chocko", () -> EntityType.Builder.<ChockoEntity>of(ChockoEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.78125f).build("aoa3:chocko"));
    public static final DeferredHolder<EntityType<?>, EntityType<ClunkheadEntity>> CLUNKHEAD = ENTITIES.register("clunkhead", () -> EntityType.Builder.<ClunkheadEntity>of(ClunkheadEntity::new, MobCategory.MONSTER).sized(1.0f, 2.0625f).clientTrackingRange(8).eyeHeight(1.8125f).build("aoa3:clunkhead"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfFlightEntity>> CONSTRUCT_OF_FLIGHT = ENTITIES.register("construct_of_flight", () -> EntityType.Builder.<ConstructOfFlightEntity>of(ConstructOfFlightEntity::new, MobCategory.MONSTER).sized(0.7f, 0.84375f).clientTrackingRange(8).eyeHeight(0.5f).build("aoa3:construct_of_flight"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfMindEntity>> CONSTRUCT_OF_MIND = ENTITIES.register("construct_of_mind", () -> EntityType.Builder.<ConstructOfMindEntity>of(ConstructOfMindEntity::new, MobCategory.MONSTER).sized(2.0f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:construct_of_mind"));
    /**
     * The box is wider than it is tall. The 1.7 width applies on both X and Z, so the footprint is
     * 1.7 by 1.7 blocks under a 1.5 ceiling.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfRangeEntity>> CONSTRUCT_OF_RANGE = ENTITIES.register("construct_of_range", () -> EntityType.Builder.<ConstructOfRangeEntity>of(ConstructOfRangeEntity::new, MobCategory.MONSTER).sized(1.7f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:construct_of_range"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfResistanceEntity>> CONSTRUCT_OF_RESISTANCE = ENTITIES.register("construct_of_resistance", () -> EntityType.Builder.<ConstructOfResistanceEntity>of(ConstructOfResistanceEntity::new, MobCategory.MONSTER).sized(0.625f, 2.375f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:construct_of_resistance"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfSpeedEntity>> CONSTRUCT_OF_SPEED = ENTITIES.register("construct_of_speed", () -> EntityType.Builder.<ConstructOfSpeedEntity>of(ConstructOfSpeedEntity::new, MobCategory.MONSTER).sized(0.625f, 2.1875f).clientTrackingRange(8).eyeHeight(2.0f).build("aoa3:construct_of_speed"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfStrengthEntity>> CONSTRUCT_OF_STRENGTH = ENTITIES.register("construct_of_strength", () -> EntityType.Builder.<ConstructOfStrengthEntity>of(ConstructOfStrengthEntity::new, MobCategory.MONSTER).sized(1.0f, 2.375f).clientTrackingRange(8).eyeHeight(2.125f).build("aoa3:construct_of_strength"));
    public static final DeferredHolder<EntityType<?>, EntityType<ConstructOfTerrorEntity>> CONSTRUCT_OF_TERROR = ENTITIES.register("construct_of_terror", () -> EntityType.Builder.<ConstructOfTerrorEntity>of(ConstructOfTerrorEntity::new, MobCategory.MONSTER).sized(1.0f, 1.0f).clientTrackingRange(8).eyeHeight(0.4375f).build("aoa3:construct_of_terror"));
    public static final DeferredHolder<EntityType<?>, EntityType<CorallusEntity>> CORALLUS = ENTITIES.register("corallus", () -> EntityType.Builder.<CorallusEntity>of(CorallusEntity::new, MobCategory.MONSTER).sized(0.75f, 2.875f).clientTrackingRange(8).eyeHeight(2.72f).build("aoa3:corallus"));
    public static final DeferredHolder<EntityType<?>, EntityType<CorateeEntity>> CORATEE = ENTITIES.register("coratee", () -> EntityType.Builder.<CorateeEntity>of(CorateeEntity::new, MobCategory.CREATURE).sized(1.0f, 1.0f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:coratee"));
    /**
     * The qualified name AoAPlusEntities.ENTITIES bypasses Java's forward-reference check. That
     * field must already be initialised when this line runs, or register is called on null. The id
     * passed to build repeats the namespace and name of this registration; keep the two in step
     * when renaming.
     */
    // ══════════════════════════════════════════════════════════════
    // Gardencia
    // ══════════════════════════════════════════════════════════════
    /**
     * The eye at 1.0 is exactly half of the 2.0 height. Without the eyeHeight call it would be
     * 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CornyEntity>> CORNY = ENTITIES.register("corny", () -> EntityType.Builder.<CornyEntity>of(CornyEntity::new, MobCategory.MONSTER).sized(0.625f, 2.0f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:corny"));
    public static final DeferredHolder<EntityType<?>, EntityType<CottonCandorEntity>> COTTON_CANDOR = ENTITIES.register("cotton_candor", () -> EntityType.Builder.<CottonCandorEntity>of(CottonCandorEntity::new, MobCategory.MONSTER).sized(1.5f, 2.375f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:cotton_candor"));
    /**
     * The box is 3.5 by 3.5 blocks wide and 4.4375 tall, so it needs an opening of that size to
     * pass through. Natural spawn placement checks the whole box for free space.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CraexxeusEntity>> CRAEXXEUS = ENTITIES.register("craexxeus", () -> EntityType.Builder.<CraexxeusEntity>of(CraexxeusEntity::new, MobCategory.MONSTER).sized(3.5f, 4.4375f).clientTrackingRange(8).eyeHeight(3.9f).build("aoa3:craexxeus"));
    /**
     * Creep sets an explicit eye height of 1.53125 out of 1.75, which is 0.875 of its height. The
     * builder default would be 0.85 × 1.75 = 1.4875. Changing sized without changing this keeps
     * the eyes at the same absolute height, so they can end up above the new top of the hitbox.
     */
    /**
     * The eye height 1.53125 is 0.875 of the 1.75 height, a little above the 1.4875 the builder
     * would choose by default.
     */
    /**
     * The eye is set to 1.53125 (49/32), not the default 1.75 × 0.85 = 1.4875.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CreepEntity>> CREEP = ENTITIES.register("creep", () -> EntityType.Builder.<CreepEntity>of(CreepEntity::new, MobCategory.MONSTER).sized(0.7f, 1.75f).clientTrackingRange(8).eyeHeight(1.53125f).build("aoa3:creep"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepBankerEntity>> CREEP_BANKER = ENTITIES.register("creep_banker", () -> EntityType.Builder.<CreepBankerEntity>of(CreepBankerEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:creep_banker"));
    /**
     * CREATURE puts this mob under the passive-animal spawn cap, not the monster cap the other two
     * use. With no eyeHeight call, the builder default applies: 0.85 × 1.4 = 1.19 blocks.
     */
    /**
     * Same box and default eye height (1.19) as HALYCON. It is a CREATURE like the other animals,
     * not a MONSTER, and its attributes below come from create rather than createMonster.
     */
    /**
     * No eye height is set, so it defaults to 1.4 × 0.85 = 1.19. This is the same 0.9 × 1.4 box as
     * Halycon. As a CREATURE type it is placed with LegacySpawns::animal.
     */
    /**
     * No eyeHeight, so the default applies: 1.4 * 0.85 = 1.19.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CreepCowEntity>> CREEP_COW = ENTITIES.register("creep_cow", () -> EntityType.Builder.<CreepCowEntity>of(CreepCowEntity::new, MobCategory.CREATURE).sized(0.9f, 1.4f).clientTrackingRange(8).build("aoa3:creep_cow"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreeperlockEntity>> CREEPERLOCK = ENTITIES.register("creeperlock", () -> EntityType.Builder.<CreeperlockEntity>of(CreeperlockEntity::new, MobCategory.MONSTER).sized(0.6f, 2.37f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:creeperlock"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepirdEntity>> CREEPIRD = ENTITIES.register("creepird", () -> EntityType.Builder.<CreepirdEntity>of(CreepirdEntity::new, MobCategory.MONSTER).sized(0.5f, 0.6875f).clientTrackingRange(8).eyeHeight(0.46875f).build("aoa3:creepird"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreeponiaLottomanEntity>> CREEPONIA_LOTTOMAN = ENTITIES.register("creeponia_lottoman", () -> EntityType.Builder.<CreeponiaLottomanEntity>of(CreeponiaLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:creeponia_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<CreepupleEntity>> CREEPUPLE = ENTITIES.register("creepuple", () -> EntityType.Builder.<CreepupleEntity>of(CreepupleEntity::new, MobCategory.MONSTER).sized(0.6f, 1.5625f).clientTrackingRange(8).eyeHeight(1.34375f).build("aoa3:creepuple"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrusiliskEntity>> CRUSILISK = ENTITIES.register("crusilisk", () -> EntityType.Builder.<CrusiliskEntity>of(CrusiliskEntity::new, MobCategory.MONSTER).sized(0.75f, 1.3125f).clientTrackingRange(8).eyeHeight(1.35f).build("aoa3:crusilisk"));
    /**
     * fireImmune() keeps this type from taking fire or lava damage and from being drawn burning.
     * It is the only type in this file with that flag.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CryptidEntity>> CRYPTID = ENTITIES.register("cryptid", () -> EntityType.Builder.<CryptidEntity>of(CryptidEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0625f).clientTrackingRange(8).eyeHeight(0.75f).fireImmune().build("aoa3:cryptid"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalLottomanEntity>> CRYSTAL_LOTTOMAN = ENTITIES.register("crystal_lottoman", () -> EntityType.Builder.<CrystalLottomanEntity>of(CrystalLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:crystal_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<CrystalTraderEntity>> CRYSTAL_TRADER = ENTITIES.register("crystal_trader", () -> EntityType.Builder.<CrystalTraderEntity>of(CrystalTraderEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:crystal_trader"));
    /**
     * Sizes in this file are mostly whole sixteenths of a block. Here 2.5 is 40/16 and 4.875 is
     * 78/16.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<CrystocoreEntity>> CRYSTOCORE = ENTITIES.register("crystocore", () -> EntityType.Builder.<CrystocoreEntity>of(CrystocoreEntity::new, MobCategory.MONSTER).sized(2.5f, 4.875f).clientTrackingRange(8).eyeHeight(3.625f).build("aoa3:crystocore"));
    public static final DeferredHolder<EntityType<?>, EntityType<DawnlightEntity>> DAWNLIGHT = ENTITIES.register("dawnlight", () -> EntityType.Builder.<DawnlightEntity>of(DawnlightEntity::new, MobCategory.CREATURE).sized(0.6875f, 1.375f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:dawnlight"));
    public static final DeferredHolder<EntityType<?>, EntityType<DayseeEntity>> DAYSEE = ENTITIES.register("daysee", () -> EntityType.Builder.<DayseeEntity>of(DayseeEntity::new, MobCategory.MONSTER).sized(0.5f, 2.0625f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:daysee"));
    /**
     * This is the tallest box in this file, at 8.53125 blocks with the eyes at 7.4375. It only
     * fits where that much vertical space is free.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DestructorEntity>> DESTRUCTOR = ENTITIES.register("destructor", () -> EntityType.Builder.<DestructorEntity>of(DestructorEntity::new, MobCategory.MONSTER).sized(2.2f, 8.53125f).clientTrackingRange(8).eyeHeight(7.4375f).build("aoa3:destructor"));
    public static final DeferredHolder<EntityType<?>, EntityType<DevourerEntity>> DEVOURER = ENTITIES.register("devourer", () -> EntityType.Builder.<DevourerEntity>of(DevourerEntity::new, MobCategory.MONSTER).sized(0.875f, 1.1875f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:devourer"));
    public static final DeferredHolder<EntityType<?>, EntityType<DiocusEntity>> DIOCUS = ENTITIES.register("diocus", () -> EntityType.Builder.<DiocusEntity>of(DiocusEntity::new, MobCategory.MONSTER).sized(0.75f, 1.5f).clientTrackingRange(8).eyeHeight(1.3f).build("aoa3:diocus"));
    public static final DeferredHolder<EntityType<?>, EntityType<DistorterEntity>> DISTORTER = ENTITIES.register("distorter", () -> EntityType.Builder.<DistorterEntity>of(DistorterEntity::new, MobCategory.MONSTER).sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.675f).build("aoa3:distorter"));
    /**
     * No eyeHeight, so the default applies: 1.8 * 0.85 = 1.53.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DoppelgangerEntity>> DOPPELGANGER = ENTITIES.register("doppelganger", () -> EntityType.Builder.<DoppelgangerEntity>of(DoppelgangerEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f).clientTrackingRange(8).build("aoa3:doppelganger"));
    /**
     * The eyes at 4.4 sit 0.5 below the 4.9 top. The default would be 4.165.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DoublerEntity>> DOUBLER = ENTITIES.register("doubler", () -> EntityType.Builder.<DoublerEntity>of(DoublerEntity::new, MobCategory.MONSTER).sized(1.3f, 4.9f).clientTrackingRange(8).eyeHeight(4.4f).build("aoa3:doubler"));
    public static final DeferredHolder<EntityType<?>, EntityType<DracyonEntity>> DRACYON = ENTITIES.register("dracyon", () -> EntityType.Builder.<DracyonEntity>of(DracyonEntity::new, MobCategory.MONSTER).sized(1.4f, 1.3125f).clientTrackingRange(8).eyeHeight(1.15625f).build("aoa3:dracyon"));
    public static final DeferredHolder<EntityType<?>, EntityType<DungeonKeeperEntity>> DUNGEON_KEEPER = ENTITIES.register("dungeon_keeper", () -> EntityType.Builder.<DungeonKeeperEntity>of(DungeonKeeperEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:dungeon_keeper"));
    public static final DeferredHolder<EntityType<?>, EntityType<DustStriderEntity>> DUST_STRIDER = ENTITIES.register("dust_strider", () -> EntityType.Builder.<DustStriderEntity>of(DustStriderEntity::new, MobCategory.MONSTER).sized(0.8f, 1.25f).clientTrackingRange(8).eyeHeight(0.8125f).build("aoa3:dust_strider"));
    public static final DeferredHolder<EntityType<?>, EntityType<DusteivaEntity>> DUSTEIVA = ENTITIES.register("dusteiva", () -> EntityType.Builder.<DusteivaEntity>of(DusteivaEntity::new, MobCategory.MONSTER).sized(0.6f, 2.25f).clientTrackingRange(8).eyeHeight(2.125f).build("aoa3:dusteiva"));

    /**
     * Registers the mod's entity types with the deferred register.
     */
    /** Dustopia */
    // ══════════════════════════════════════════════════════════════
    // Dustopia
    // ══════════════════════════════════════════════════════════════
    /**
     * The box is 0.6 × 1.5 with the eye at 0.875, lower than the default 1.275. Duston and Graw
     * are the MONSTER types from this class that are placed with NO_RESTRICTIONS; the rest use
     * ON_GROUND.
     */
    /**
     * Each supplier runs lazily during the registry event, not when the class loads. The string
     * passed to build() repeats the namespace and the registered name, so keep the two in step
     * when renaming. sized() takes width and height in blocks. clientTrackingRange(8) is in
     * chunks, so clients receive this entity out to 8 × 16 = 128 blocks. eyeHeight is measured
     * from the feet: here the eyes sit 0.875 up a 1.5-high box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DustonEntity>> DUSTON = ENTITIES.register("duston", () -> EntityType.Builder.of(DustonEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(0.875F).build("aoa3:duston"));
    /**
     * No eyeHeight is set, so the builder's default of 0.85 × height applies: 0.85 × 2.0 = 1.7.
     * CREATURE counts this type against the creature spawn cap instead of the monster cap. The
     * same default eye height and category apply to the other lottomen.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DustopianLottomanEntity>> DUSTOPIAN_LOTTOMAN = ENTITIES.register("dustopian_lottoman", () -> EntityType.Builder.of(DustopianLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:dustopian_lottoman"));
    /**
     * At 2.4 blocks high this mob cannot pass through a two-block-high opening. The same holds for
     * every entry taller than 2.0: ENFORCER, FUNGIK, FUNGOCK, FUNGUNG, GINGERBREAD_MAN and GOALBY.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<DwellerEntity>> DWELLER = ENTITIES.register("dweller", () -> EntityType.Builder.of(DwellerEntity::new, MobCategory.MONSTER).sized(0.625F, 2.4F).clientTrackingRange(8).eyeHeight(2.125F).build("aoa3:dweller"));
    public static final DeferredHolder<EntityType<?>, EntityType<DyrehornEntity>> DYREHORN = ENTITIES.register("dyrehorn", () -> EntityType.Builder.of(DyrehornEntity::new, MobCategory.MONSTER).sized(1.0F, 2.0F).clientTrackingRange(8).eyeHeight(1.625F).build("aoa3:dyrehorn"));
    /** Animal/Other */
    // ══════════════════════════════════════════════════════════════
    // Animals
    // ══════════════════════════════════════════════════════════════
    /**
     * At 0.375 wide (6/16), this is the narrowest box in the class. The eye at 1.125 sits above
     * the default 1.0625 for a 1.25 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EeoEntity>> EEO = ENTITIES.register("eeo", () -> EntityType.Builder.of(EeoEntity::new, MobCategory.CREATURE).sized(0.375F, 1.25F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:eeo"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkeleHopperEntity>> ELITE_SKELE_HOPPER = ENTITIES.register("elite_skele_hopper", () -> EntityType.Builder.of(EliteSkeleHopperEntity::new, MobCategory.MONSTER).sized(0.8F, 1.6875F).clientTrackingRange(8).eyeHeight(1.4375F).build("aoa3:elite_skele_hopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkelePigEntity>> ELITE_SKELE_PIG = ENTITIES.register("elite_skele_pig", () -> EntityType.Builder.of(EliteSkelePigEntity::new, MobCategory.MONSTER).sized(0.7F, 1.1875F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:elite_skele_pig"));
    public static final DeferredHolder<EntityType<?>, EntityType<EliteSkelemanEntity>> ELITE_SKELEMAN = ENTITIES.register("elite_skeleman", () -> EntityType.Builder.of(EliteSkelemanEntity::new, MobCategory.MONSTER).sized(0.8F, 1.75F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:elite_skeleman"));
    public static final DeferredHolder<EntityType<?>, EntityType<ElkanyneEntity>> ELKANYNE = ENTITIES.register("elkanyne", () -> EntityType.Builder.of(ElkanyneEntity::new, MobCategory.CREATURE).sized(0.85F, 1.1875F).clientTrackingRange(8).eyeHeight(1.05F).build("aoa3:elkanyne"));
    public static final DeferredHolder<EntityType<?>, EntityType<ElusiveEntity>> ELUSIVE = ENTITIES.register("elusive", () -> EntityType.Builder.of(ElusiveEntity::new, MobCategory.MONSTER).sized(0.7F, 1.625F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:elusive"));
    /**
     * Box and eye height match ELUSIVE exactly. Changing one of the two entries without the other
     * makes the clone collide and look from a different point than the entity it copies.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ElusiveCloneEntity>> ELUSIVE_CLONE = ENTITIES.register("elusive_clone", () -> EntityType.Builder.of(ElusiveCloneEntity::new, MobCategory.MONSTER).sized(0.7F, 1.625F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:elusive_clone"));
    public static final DeferredHolder<EntityType<?>, EntityType<EnforcerEntity>> ENFORCER = ENTITIES.register("enforcer", () -> EntityType.Builder.of(EnforcerEntity::new, MobCategory.MONSTER).sized(0.75F, 2.25F).clientTrackingRange(8).eyeHeight(2.0625F).build("aoa3:enforcer"));
    /**
     * A width above 1.0 keeps this mob out of one-block-wide gaps. FISHIX, FLYE, GIANT_SNAIL and
     * GOALBY are also wider than one block.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<EverbeastEntity>> EVERBEAST = ENTITIES.register("everbeast", () -> EntityType.Builder.of(EverbeastEntity::new, MobCategory.MONSTER).sized(1.4F, 1.75F).clientTrackingRange(8).eyeHeight(1.65F).build("aoa3:everbeast"));
    public static final DeferredHolder<EntityType<?>, EntityType<ExoheadEntity>> EXOHEAD = ENTITIES.register("exohead", () -> EntityType.Builder.of(ExoheadEntity::new, MobCategory.MONSTER).sized(0.6F, 1.8125F).clientTrackingRange(8).eyeHeight(1.59375F).build("aoa3:exohead"));
    public static final DeferredHolder<EntityType<?>, EntityType<ExplodotEntity>> EXPLODOT = ENTITIES.register("explodot", () -> EntityType.Builder.of(ExplodotEntity::new, MobCategory.MONSTER).sized(0.6F, 1.0F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:explodot"));
    /**
     * This entry has no eyeHeight, like the lottomen, so its eyes default to 0.85 × 2.0 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ExplosivesExpertEntity>> EXPLOSIVES_EXPERT = ENTITIES.register("explosives_expert", () -> EntityType.Builder.of(ExplosivesExpertEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:explosives_expert"));
    public static final DeferredHolder<EntityType<?>, EntityType<FacelessFloaterEntity>> FACELESS_FLOATER = ENTITIES.register("faceless_floater", () -> EntityType.Builder.of(FacelessFloaterEntity::new, MobCategory.MONSTER).sized(0.75F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:faceless_floater"));
    public static final DeferredHolder<EntityType<?>, EntityType<FakeZorpEntity>> FAKE_ZORP = ENTITIES.register("fake_zorp", () -> EntityType.Builder.<FakeZorpEntity>of(FakeZorpEntity::new, MobCategory.MONSTER).sized(0.6F, 1.875F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:fake_zorp"));
    public static final DeferredHolder<EntityType<?>, EntityType<FenixEntity>> FENIX = ENTITIES.register("fenix", () -> EntityType.Builder.of(FenixEntity::new, MobCategory.MONSTER).sized(0.5F, 1.8125F).clientTrackingRange(8).eyeHeight(1.65625F).build("aoa3:fenix"));
    public static final DeferredHolder<EntityType<?>, EntityType<FiendEntity>> FIEND = ENTITIES.register("fiend", () -> EntityType.Builder.of(FiendEntity::new, MobCategory.MONSTER).sized(0.5625F, 1.5F).clientTrackingRange(8).eyeHeight(1.375F).build("aoa3:fiend"));
    public static final DeferredHolder<EntityType<?>, EntityType<FischerEntity>> FISCHER = ENTITIES.register("fischer", () -> EntityType.Builder.of(FischerEntity::new, MobCategory.MONSTER).sized(0.75F, 1.0F).clientTrackingRange(8).eyeHeight(0.85F).build("aoa3:fischer"));
    public static final DeferredHolder<EntityType<?>, EntityType<FishixEntity>> FISHIX = ENTITIES.register("fishix", () -> EntityType.Builder.of(FishixEntity::new, MobCategory.MONSTER).sized(1.2F, 1.95F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:fishix"));
    /** Boss */
    /**
     * The eye height 1.75 is 0.875 of the 2.0 height; left out, it would be 1.7.
     */
    /**
     * The eye at 1.75 is just above the default of 1.7 for a 2.0 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FlashEntity>> FLASH = ENTITIES.register("flash", () -> EntityType.Builder.of(FlashEntity::new, MobCategory.MONSTER).sized(0.8F, 2.0F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:flash"));
    public static final DeferredHolder<EntityType<?>, EntityType<FleshEaterEntity>> FLESH_EATER = ENTITIES.register("flesh_eater", () -> EntityType.Builder.of(FleshEaterEntity::new, MobCategory.MONSTER).sized(1.0F, 1.25F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:flesh_eater"));
    public static final DeferredHolder<EntityType<?>, EntityType<FloroLottomanEntity>> FLORO_LOTTOMAN = ENTITIES.register("floro_lottoman", () -> EntityType.Builder.of(FloroLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:floro_lottoman"));
    /**
     * Eye height equals box height, which puts the eyes at the very top of the box. GOLDUM and
     * GOLDUS do the same.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FlowerfaceEntity>> FLOWERFACE = ENTITIES.register("flowerface", () -> EntityType.Builder.of(FlowerfaceEntity::new, MobCategory.MONSTER).sized(0.5F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:flowerface"));
    public static final DeferredHolder<EntityType<?>, EntityType<FlyeEntity>> FLYE = ENTITIES.register("flye", () -> EntityType.Builder.<FlyeEntity>of(FlyeEntity::new, MobCategory.MONSTER).sized(1.75F, 1.75F).clientTrackingRange(8).eyeHeight(1.375F).build("aoa3:flye"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungatEntity>> FUNGAT = ENTITIES.register("fungat", () -> EntityType.Builder.of(FungatEntity::new, MobCategory.MONSTER).sized(0.75F, 1.125F).clientTrackingRange(8).eyeHeight(0.59375F).build("aoa3:fungat"));
    /**
     * Wider than tall (1.0 by 0.875), so it fits under blocks that a one-block-high box would not.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FungbackEntity>> FUNGBACK = ENTITIES.register("fungback", () -> EntityType.Builder.of(FungbackEntity::new, MobCategory.MONSTER).sized(1.0F, 0.875F).clientTrackingRange(8).eyeHeight(0.71875F).build("aoa3:fungback"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungikEntity>> FUNGIK = ENTITIES.register("fungik", () -> EntityType.Builder.of(FungikEntity::new, MobCategory.MONSTER).sized(0.875F, 2.5F).clientTrackingRange(8).eyeHeight(1.96875F).build("aoa3:fungik"));
    /**
     * The eyes sit 1.1875 up a 2.125-high box, just over half its height. Sight and aim therefore
     * start well below the top of the box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<FungockEntity>> FUNGOCK = ENTITIES.register("fungock", () -> EntityType.Builder.of(FungockEntity::new, MobCategory.MONSTER).sized(0.875F, 2.125F).clientTrackingRange(8).eyeHeight(1.1875F).build("aoa3:fungock"));
    public static final DeferredHolder<EntityType<?>, EntityType<FungungEntity>> FUNGUNG = ENTITIES.register("fungung", () -> EntityType.Builder.of(FungungEntity::new, MobCategory.MONSTER).sized(0.625F, 2.1875F).clientTrackingRange(8).eyeHeight(1.53125F).build("aoa3:fungung"));
    public static final DeferredHolder<EntityType<?>, EntityType<FurlionEntity>> FURLION = ENTITIES.register("furlion", () -> EntityType.Builder.of(FurlionEntity::new, MobCategory.MONSTER).sized(1.0F, 1.0F).clientTrackingRange(8).eyeHeight(0.8125F).build("aoa3:furlion"));
    public static final DeferredHolder<EntityType<?>, EntityType<GadgetoidEntity>> GADGETOID = ENTITIES.register("gadgetoid", () -> EntityType.Builder.of(GadgetoidEntity::new, MobCategory.MONSTER).sized(1.0F, 1.8125F).clientTrackingRange(8).eyeHeight(1.5625F).build("aoa3:gadgetoid"));
    public static final DeferredHolder<EntityType<?>, EntityType<GhastusEntity>> GHASTUS = ENTITIES.register("ghastus", () -> EntityType.Builder.of(GhastusEntity::new, MobCategory.MONSTER).sized(0.5F, 0.8125F).clientTrackingRange(8).eyeHeight(0.5625F).build("aoa3:ghastus"));
    public static final DeferredHolder<EntityType<?>, EntityType<GiantSnailEntity>> GIANT_SNAIL = ENTITIES.register("giant_snail", () -> EntityType.Builder.of(GiantSnailEntity::new, MobCategory.MONSTER).sized(1.2F, 1.5625F).clientTrackingRange(8).eyeHeight(1.125F).build("aoa3:giant_snail"));
    /**
     * fireImmune() means this type takes no fire damage and is not shown burning. GINGERBREAD_MAN
     * is the only other entry here with this flag.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GingerbirdEntity>> GINGERBIRD = ENTITIES.register("gingerbird", () -> EntityType.Builder.of(GingerbirdEntity::new, MobCategory.MONSTER).sized(0.5F, 0.5625F).clientTrackingRange(8).eyeHeight(0.4375F).fireImmune().build("aoa3:gingerbird"));
    public static final DeferredHolder<EntityType<?>, EntityType<GingerbreadManEntity>> GINGERBREAD_MAN = ENTITIES.register("gingerbread_man", () -> EntityType.Builder.of(GingerbreadManEntity::new, MobCategory.MONSTER).sized(0.59375F, 2.125F).clientTrackingRange(8).eyeHeight(1.875F).fireImmune().build("aoa3:gingerbread_man"));
    /**
     * The eyes sit at 1.3 of a 2.5-high box, about half the height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoalbyEntity>> GOALBY = ENTITIES.register("goalby", () -> EntityType.Builder.of(GoalbyEntity::new, MobCategory.MONSTER).sized(1.2F, 2.5F).clientTrackingRange(8).eyeHeight(1.3F).build("aoa3:goalby"));
    public static final DeferredHolder<EntityType<?>, EntityType<GoldenLottomanEntity>> GOLDEN_LOTTOMAN = ENTITIES.register("golden_lottoman", () -> EntityType.Builder.of(GoldenLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:golden_lottoman"));
    /**
     * GOLDUM and GOLDUS share identical size and eye height. Keep them together if either one is
     * resized.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GoldumEntity>> GOLDUM = ENTITIES.register("goldum", () -> EntityType.Builder.of(GoldumEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:goldum"));
    public static final DeferredHolder<EntityType<?>, EntityType<GoldusEntity>> GOLDUS = ENTITIES.register("goldus", () -> EntityType.Builder.of(GoldusEntity::new, MobCategory.MONSTER).sized(0.6F, 1.5F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:goldus"));
    /**
     * Unlike the lottomen, the Gorb creatures set eyeHeight explicitly: 1.5 on a 1.6875-high box,
     * in place of the 0.85 × 1.6875 ≈ 1.434 default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GorbArmsDealerEntity>> GORB_ARMS_DEALER = ENTITIES.register("gorb_arms_dealer", () -> EntityType.Builder.of(GorbArmsDealerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_arms_dealer"));
    public static final DeferredHolder<EntityType<?>, EntityType<GorbCitizenEntity>> GORB_CITIZEN = ENTITIES.register("gorb_citizen", () -> EntityType.Builder.of(GorbCitizenEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_citizen"));

    /** AoA+ entity type registrations under the "aoa3" namespace. */
    /**
     * Every entry follows this pattern, and these rules hold for all of them. The first argument
     * to register is the saved id, joined with the "aoa3" namespace. Changing it leaves entities
     * already saved under the old id unloadable, and registering the same name twice in this
     * register throws. The string passed to build repeats that full id and is kept equal to it.
     * The supplier runs only when the registry fires, so no EntityType is built during class
     * loading. sized sets the width, used for both horizontal axes, and the height in blocks, and
     * it resets the eye height to the default. So eyeHeight must come after sized, or the explicit
     * value is lost. clientTrackingRange is in chunks: 8 means clients receive updates within 128
     * blocks. CREATURE entries count against the creature spawn cap, not the monster one.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GorbEngineerEntity>>      GORB_ENGINEER        = ENTITIES.register("gorb_engineer",        () -> EntityType.Builder.of(GorbEngineerEntity::new,       MobCategory.CREATURE).sized(0.5625F, 1.6875F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:gorb_engineer"));
    /**
     * The hitbox is 5 blocks wide and 4 tall, far larger than the other types here. The eye sits
     * at 2.0, which is halfway up the box rather than near its top.
     */
    /**
     * This is the widest type here: a 5-block square footprint, 4 blocks tall. It only fits where
     * a 5 × 5 × 4 space is free of blocks. The eyes are set at mid-height (2.0) rather than the
     * default 0.85 × 4 = 3.4.
     */
    /**
     * At 5.0 wide the footprint covers 5 × 5 blocks, and the box is 4.0 tall. A spawn spot has to
     * leave room for that whole box. The eye at 2.0 is half the height; the default would be 3.4.
     */
    /**
     * The width of 5 blocks applies on both horizontal axes, so this entity needs a clear area at
     * least 5 × 5 to move through.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GrawEntity>>              GRAW                 = ENTITIES.register("graw",                 () -> EntityType.Builder.of(GrawEntity::new,               MobCategory.MONSTER).sized(5.0F, 4.0F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:graw"));
    public static final DeferredHolder<EntityType<?>, EntityType<GreenFlowerEntity>>       GREEN_FLOWER         = ENTITIES.register("green_flower",         () -> EntityType.Builder.<GreenFlowerEntity>of(GreenFlowerEntity::new,        MobCategory.MONSTER).sized(0.7F, 2.3125F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:green_flower"));
    public static final DeferredHolder<EntityType<?>, EntityType<GreenGuardianEntity>>     GREEN_GUARDIAN       = ENTITIES.register("green_guardian",       () -> EntityType.Builder.of(GreenGuardianEntity::new,      MobCategory.MONSTER).sized(1.5F, 2.625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:green_guardian"));
    /**
     * With no eyeHeight call, the eye sits at 0.85 of the height: 0.85 × 2.0 = 1.7 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GreenRuneTemplarEntity>>  GREEN_RUNE_TEMPLAR   = ENTITIES.register("green_rune_templar",   () -> EntityType.Builder.of(GreenRuneTemplarEntity::new,   MobCategory.MONSTER).sized(1.125F, 2.0F).clientTrackingRange(8).build("aoa3:green_rune_templar"));
    /**
     * With no eyeHeight call, the eye sits at 0.85 × 0.99 ≈ 0.84 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<GreenRunicLifeformEntity>> GREEN_RUNIC_LIFEFORM = ENTITIES.register("green_runic_lifeform", () -> EntityType.Builder.of(GreenRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75F, 0.99F).clientTrackingRange(8).build("aoa3:green_runic_lifeform"));
    public static final DeferredHolder<EntityType<?>, EntityType<GrillfaceEntity>>         GRILLFACE            = ENTITIES.register("grillface",            () -> EntityType.Builder.of(GrillfaceEntity::new,          MobCategory.MONSTER).sized(0.6875F, 2.25F).clientTrackingRange(8).eyeHeight(2.0F).build("aoa3:grillface"));
    public static final DeferredHolder<EntityType<?>, EntityType<GrobblerEntity>>          GROBBLER             = ENTITIES.register("grobbler",             () -> EntityType.Builder.of(GrobblerEntity::new,           MobCategory.MONSTER).sized(1.5F, 2.375F).clientTrackingRange(8).eyeHeight(1.87F).build("aoa3:grobbler"));
    public static final DeferredHolder<EntityType<?>, EntityType<GyroEntity>>              GYRO                 = ENTITIES.register("gyro",                 () -> EntityType.Builder.of(GyroEntity::new,               MobCategory.MONSTER).sized(1.375F, 1.625F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:gyro"));
    /** Overworld */
    // ══════════════════════════════════════════════════════════════
    // Overworld
    // ══════════════════════════════════════════════════════════════
    /**
     * The eye is set to 1.5625 (25/16), not the default 1.75 × 0.85 = 1.4875.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HagEntity>>               HAG                  = ENTITIES.register("hag",                  () -> EntityType.Builder.of(HagEntity::new,                MobCategory.MONSTER).sized(0.6F, 1.75F).clientTrackingRange(8).eyeHeight(1.5625F).build("aoa3:hag"));
    /**
     * No eyeHeight call is made here, so the builder's default applies, which is 0.85 of the
     * height. With a height of 1.4 that gives 0.85 × 1.4 = 1.19.
     */
    /**
     * No eyeHeight is set, so the eyes sit at the default 0.85 × 1.4 = 1.19. The 0.9 × 1.4 box is
     * the same as CREEP_COW's.
     */
    /**
     * This is the same 0.9 × 1.4 box as Creep Cow, with the same default eye height of 1.19.
     */
    /**
     * The default eye height applies here: 0.85 × 1.4 = 1.19 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HalyconEntity>>           HALYCON              = ENTITIES.register("halycon",              () -> EntityType.Builder.of(HalyconEntity::new,            MobCategory.CREATURE).sized(0.9F, 1.4F).clientTrackingRange(8).build("aoa3:halycon"));
    public static final DeferredHolder<EntityType<?>, EntityType<HappyEntity>>             HAPPY                = ENTITIES.register("happy",                () -> EntityType.Builder.of(HappyEntity::new,              MobCategory.MONSTER).sized(0.5F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:happy"));
    public static final DeferredHolder<EntityType<?>, EntityType<HarkosEntity>>            HARKOS               = ENTITIES.register("harkos",               () -> EntityType.Builder.<HarkosEntity>of(HarkosEntity::new,             MobCategory.MONSTER).sized(0.7F, 2.375F).clientTrackingRange(8).eyeHeight(2.009375F).build("aoa3:harkos"));
    /**
     * The lottoman, banker and trader entries share a 0.5625 × 2.0 box and no eyeHeight call, so
     * each gets the default eye height of 1.7 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HauntedLottomanEntity>>   HAUNTED_LOTTOMAN     = ENTITIES.register("haunted_lottoman",     () -> EntityType.Builder.of(HauntedLottomanEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:haunted_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<HidingFungiEntity>>       HIDING_FUNGI         = ENTITIES.register("hiding_fungi",         () -> EntityType.Builder.of(HidingFungiEntity::new,        MobCategory.MONSTER).sized(1.0F, 1.0F).clientTrackingRange(8).eyeHeight(0.4F).build("aoa3:hiding_fungi"));
    /**
     * AoAPlusEntities.ENTITIES must already hold its register when this line runs. The
     * class-qualified name compiles whatever the declaration order, so a late declaration would
     * only appear as a null at class load. The supplier runs at registry time, not here. The build
     * id must equal the namespace plus the name given to register. A tracking range of 8 chunks is
     * 128 blocks.
     */
    /**
     * This box is wider than it is tall. No eyeHeight is set, so the eyes sit at the default 0.85
     * × 1.5 = 1.275.
     */
    /**
     * No eye height is set, so it defaults to 1.5 × 0.85 = 1.275. At 1.2 wide it is wider than one
     * block.
     */
    /**
     * No eyeHeight is set here, so the default of 0.85 times the height applies: 1.5 × 0.85 =
     * 1.275.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HiveKingEntity>>          HIVE_KING            = ENTITIES.register("hive_king",            () -> EntityType.Builder.of(HiveKingEntity::new,           MobCategory.MONSTER).sized(1.2F, 1.5F).clientTrackingRange(8).build("aoa3:hive_king"));
    public static final DeferredHolder<EntityType<?>, EntityType<HiveWorkerEntity>>        HIVE_WORKER          = ENTITIES.register("hive_worker",          () -> EntityType.Builder.<HiveWorkerEntity>of(HiveWorkerEntity::new,         MobCategory.MONSTER).sized(1.0F, 1.8F).clientTrackingRange(8).eyeHeight(1.1625F).build("aoa3:hive_worker"));
    /**
     * eyeHeight must follow sized, because sized replaces the dimensions and would reset any eye
     * height set before it. 1.753125 is 0.85 × 2.0625, the same ratio used when no eye height is
     * given.
     */
    // ══════════════════════════════════════════════════════════════
    // Creeponia
    // ══════════════════════════════════════════════════════════════
    /**
     * The explicit eye height equals the builder's default of 0.85 × height: 2.0625 × 0.85 =
     * 1.753125. The box is 2.1875 (35/16) across and 2.0625 (33/16) tall.
     */
    /**
     * The explicit 1.753125 equals the default for this height (0.85 × 2.0625), so removing the
     * eyeHeight call would not move the eye.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<HostEntity>>              HOST                 = ENTITIES.register("host",                 () -> EntityType.Builder.of(HostEntity::new,               MobCategory.MONSTER).sized(2.1875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.753125F).build("aoa3:host"));
    public static final DeferredHolder<EntityType<?>, EntityType<HunterEntity>>            HUNTER               = ENTITIES.register("hunter",               () -> EntityType.Builder.of(HunterEntity::new,             MobCategory.MONSTER).sized(1.3F, 1.3F).clientTrackingRange(8).eyeHeight(0.875F).build("aoa3:hunter"));
    public static final DeferredHolder<EntityType<?>, EntityType<InmateXEntity>>           INMATE_X             = ENTITIES.register("inmate_x",             () -> EntityType.Builder.of(InmateXEntity::new,            MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.84375F).build("aoa3:inmate_x"));
    public static final DeferredHolder<EntityType<?>, EntityType<InmateYEntity>>           INMATE_Y             = ENTITIES.register("inmate_y",             () -> EntityType.Builder.of(InmateYEntity::new,            MobCategory.MONSTER).sized(0.75F, 1.75F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:inmate_y"));
    /**
     * Tracked out to 16 chunks (256 blocks), twice the range of every other entry. Its eye at 6.8
     * sits 0.7 blocks below the top of the 7.5-block box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<IosaurEntity>>            IOSAUR               = ENTITIES.register("iosaur",               () -> EntityType.Builder.of(IosaurEntity::new,             MobCategory.MONSTER).sized(3.6F, 7.5F).clientTrackingRange(16).eyeHeight(6.8F).build("aoa3:iosaur"));
    /**
     * The explicit 0.765 equals the default for this height (0.85 × 0.9).
     */
    public static final DeferredHolder<EntityType<?>, EntityType<JaweEntity>>              JAWE                 = ENTITIES.register("jawe",                 () -> EntityType.Builder.of(JaweEntity::new,               MobCategory.MONSTER).sized(0.8F, 0.9F).clientTrackingRange(8).eyeHeight(0.765F).build("aoa3:jawe"));
    public static final DeferredHolder<EntityType<?>, EntityType<JumboEntity>>             JUMBO                = ENTITIES.register("jumbo",                () -> EntityType.Builder.of(JumboEntity::new,              MobCategory.MONSTER).sized(0.75F, 2.625F).clientTrackingRange(8).eyeHeight(2.15625F).build("aoa3:jumbo"));
    public static final DeferredHolder<EntityType<?>, EntityType<KaiyuEntity>>             KAIYU                = ENTITIES.register("kaiyu",                () -> EntityType.Builder.of(KaiyuEntity::new,              MobCategory.MONSTER).sized(0.75F, 1.125F).clientTrackingRange(8).eyeHeight(0.96875F).build("aoa3:kaiyu"));
    public static final DeferredHolder<EntityType<?>, EntityType<KajarosEntity>>           KAJAROS              = ENTITIES.register("kajaros",              () -> EntityType.Builder.of(KajarosEntity::new,            MobCategory.MONSTER).sized(0.7F, 2.375F).clientTrackingRange(8).eyeHeight(2.009375F).build("aoa3:kajaros"));
    public static final DeferredHolder<EntityType<?>, EntityType<KeelerEntity>>            KEELER               = ENTITIES.register("keeler",               () -> EntityType.Builder.of(KeelerEntity::new,             MobCategory.MONSTER).sized(0.6875F, 1.4F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:keeler"));
    public static final DeferredHolder<EntityType<?>, EntityType<KingCreeperEntity>>       KING_CREEPER         = ENTITIES.register("king_creeper",         () -> EntityType.Builder.of(KingCreeperEntity::new,        MobCategory.MONSTER).sized(0.6F, 1.9375F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:king_creeper"));
    public static final DeferredHolder<EntityType<?>, EntityType<KingShroomusEntity>>      KING_SHROOMUS        = ENTITIES.register("king_shroomus",        () -> EntityType.Builder.of(KingShroomusEntity::new,       MobCategory.MONSTER).sized(0.875F, 3.25F).clientTrackingRange(8).eyeHeight(2.40625F).build("aoa3:king_shroomus"));
    public static final DeferredHolder<EntityType<?>, EntityType<KlobberEntity>>           KLOBBER              = ENTITIES.register("klobber",              () -> EntityType.Builder.of(KlobberEntity::new,            MobCategory.MONSTER).sized(0.8F, 2.0F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:klobber"));
    /**
     * The eye sits at 1.8125 / 2.0 = 0.90625 of the height, above the 0.85 default, which would
     * give 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<KokoEntity>>              KOKO                 = ENTITIES.register("koko",                 () -> EntityType.Builder.of(KokoEntity::new,               MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:koko"));
    public static final DeferredHolder<EntityType<?>, EntityType<KrankyEntity>>            KRANKY               = ENTITIES.register("kranky",               () -> EntityType.Builder.of(KrankyEntity::new,             MobCategory.MONSTER).sized(0.6F, 2.3F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:kranky"));
    /**
     * The eye sits at 3.28125 / 3.75 = 0.875 of the height. Scaling the height without changing
     * this value moves the eye relative to the box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<KrorEntity>>              KROR                 = ENTITIES.register("kror",                 () -> EntityType.Builder.of(KrorEntity::new,               MobCategory.MONSTER).sized(1.75F, 3.75F).clientTrackingRange(8).eyeHeight(3.28125F).build("aoa3:kror"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianBankerEntity>>   LELYETIAN_BANKER     = ENTITIES.register("lelyetian_banker",     () -> EntityType.Builder.of(LelyetianBankerEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_banker"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianCasterEntity>>   LELYETIAN_CASTER     = ENTITIES.register("lelyetian_caster",     () -> EntityType.Builder.of(LelyetianCasterEntity::new,    MobCategory.MONSTER).sized(0.6F, 2.375F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:lelyetian_caster"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianLottomanEntity>> LELYETIAN_LOTTOMAN   = ENTITIES.register("lelyetian_lottoman",   () -> EntityType.Builder.of(LelyetianLottomanEntity::new,  MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianTraderEntity>>   LELYETIAN_TRADER     = ENTITIES.register("lelyetian_trader",     () -> EntityType.Builder.of(LelyetianTraderEntity::new,    MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lelyetian_trader"));
    public static final DeferredHolder<EntityType<?>, EntityType<LelyetianWarriorEntity>>  LELYETIAN_WARRIOR    = ENTITIES.register("lelyetian_warrior",    () -> EntityType.Builder.of(LelyetianWarriorEntity::new,   MobCategory.MONSTER).sized(0.6F, 2.375F).clientTrackingRange(8).eyeHeight(1.75F).build("aoa3:lelyetian_warrior"));
    public static final DeferredHolder<EntityType<?>, EntityType<LightwalkerEntity>>       LIGHTWALKER          = ENTITIES.register("lightwalker",          () -> EntityType.Builder.of(LightwalkerEntity::new,        MobCategory.MONSTER).sized(1.0F, 1.5625F).clientTrackingRange(8).eyeHeight(0.90625F).build("aoa3:lightwalker"));
    public static final DeferredHolder<EntityType<?>, EntityType<LivingFungiEntity>>       LIVING_FUNGI         = ENTITIES.register("living_fungi",         () -> EntityType.Builder.of(LivingFungiEntity::new,        MobCategory.MONSTER).sized(1.1F, 2.4375F).clientTrackingRange(8).eyeHeight(1.3125F).build("aoa3:living_fungi"));
    public static final DeferredHolder<EntityType<?>, EntityType<LollypopperEntity>>       LOLLYPOPPER          = ENTITIES.register("lollypopper",          () -> EntityType.Builder.of(LollypopperEntity::new,        MobCategory.MONSTER).sized(1.0625F, 2.4375F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:lollypopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<LostSoulEntity>>          LOST_SOUL            = ENTITIES.register("lost_soul",            () -> EntityType.Builder.of(LostSoulEntity::new,           MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:lost_soul"));
    public static final DeferredHolder<EntityType<?>, EntityType<LunarLottomanEntity>>     LUNAR_LOTTOMAN       = ENTITIES.register("lunar_lottoman",       () -> EntityType.Builder.of(LunarLottomanEntity::new,      MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:lunar_lottoman"));
    /**
     * This is the only entry marked fireImmune: it takes no fire or lava damage and is never set
     * burning.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LunarcherEntity>>         LUNARCHER            = ENTITIES.register("lunarcher",            () -> EntityType.Builder.of(LunarcherEntity::new,          MobCategory.MONSTER).sized(0.6F, 2.0F).clientTrackingRange(8).eyeHeight(1.625F).fireImmune().build("aoa3:lunarcher"));
    public static final DeferredHolder<EntityType<?>, EntityType<LurkerEntity>>            LURKER               = ENTITIES.register("lurker",               () -> EntityType.Builder.of(LurkerEntity::new,             MobCategory.MONSTER).sized(0.875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.785F).build("aoa3:lurker"));

    /**
     * Registry entries for mob entity types, each built with its size, tracking
     * range and eye height and registered under the aoa3 namespace.
     */
    /**
     * The builder runs inside the supplier, so the EntityType is built during the registry event
     * rather than at class load. The id given to build() repeats the namespace and the
     * registration name, so a rename must change both. sized() takes width and height in blocks;
     * here 0.6875 is 11/16 and 0.9375 is 15/16. clientTrackingRange counts chunks, so 8 means
     * clients get updates within 8 * 16 = 128 blocks. eyeHeight is measured up from the feet.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<LuxocronEntity>> LUXOCRON =
            AoAPlusEntities.ENTITIES.register("luxocron", () -> EntityType.Builder.of(LuxocronEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 0.9375f).clientTrackingRange(8).eyeHeight(0.90625f).build("aoa3:luxocron"));

    /**
     * The height of 2.37 is off the 1/16 grid most entries use. The eye at 1.40625 (45/32) sits at
     * about 59% of that height, well below the usual 85%.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MagicalCreeperEntity>> MAGICAL_CREEPER =
            AoAPlusEntities.ENTITIES.register("magical_creeper", () -> EntityType.Builder.of(MagicalCreeperEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 2.37f).clientTrackingRange(8).eyeHeight(1.40625f).build("aoa3:magical_creeper"));

    /**
     * Width applies to both horizontal axes, so this box has a 2 x 2 block footprint even though
     * it is shorter than it is wide.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MechachronEntity>> MECHACHRON =
            AoAPlusEntities.ENTITIES.register("mechachron", () -> EntityType.Builder.of(MechachronEntity::new, MobCategory.MONSTER)
            .sized(2f, 1.875f).clientTrackingRange(8).eyeHeight(1.5625f).build("aoa3:mechachron"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechamatonEntity>> MECHAMATON =
            AoAPlusEntities.ENTITIES.register("mechamaton", () -> EntityType.Builder.of(MechamatonEntity::new, MobCategory.MONSTER)
            .sized(1.125f, 2.125f).clientTrackingRange(8).eyeHeight(1.90625f).build("aoa3:mechamaton"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechbotEntity>> MECHBOT =
            AoAPlusEntities.ENTITIES.register("mechbot", () -> EntityType.Builder.of(MechbotEntity::new, MobCategory.MONSTER)
            .sized(0.9f, 2.4375f).clientTrackingRange(8).eyeHeight(2.21875f).build("aoa3:mechbot"));

    public static final DeferredHolder<EntityType<?>, EntityType<MechyonEntity>> MECHYON =
            AoAPlusEntities.ENTITIES.register("mechyon", () -> EntityType.Builder.of(MechyonEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.5f).clientTrackingRange(8).eyeHeight(1.45f).build("aoa3:mechyon"));

    public static final DeferredHolder<EntityType<?>, EntityType<MerkyreEntity>> MERKYRE =
            AoAPlusEntities.ENTITIES.register("merkyre", () -> EntityType.Builder.of(MerkyreEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.5625f).build("aoa3:merkyre"));

    public static final DeferredHolder<EntityType<?>, EntityType<MermageEntity>> MERMAGE =
            AoAPlusEntities.ENTITIES.register("mermage", () -> EntityType.Builder.of(MermageEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 2.125f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:mermage"));

    /**
     * CREATURE rather than MONSTER decides which spawn cap this type counts against. With no
     * eyeHeight call, the eye defaults to 0.85 × 2.0 = 1.7.
     */
    /**
     * There is no eyeHeight call, so the builder default applies: 85% of height, giving 2 * 0.85 =
     * 1.7. The primordial NPCs of the same 0.5625 x 2 size set 1.73125 explicitly, so their eyes
     * sit slightly higher.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MetalloidEntity>> METALLOID =
            AoAPlusEntities.ENTITIES.register("metalloid", () -> EntityType.Builder.of(MetalloidEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:metalloid"));

    public static final DeferredHolder<EntityType<?>, EntityType<MirageEntity>> MIRAGE =
            AoAPlusEntities.ENTITIES.register("mirage", () -> EntityType.Builder.of(MirageEntity::new, MobCategory.MONSTER)
            .sized(0.8f, 2f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:mirage"));

    /**
     * MISKEL and OKAZOR share an identical box and eye height. The values are separate literals,
     * so editing one leaves the other unchanged.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MiskelEntity>> MISKEL =
            AoAPlusEntities.ENTITIES.register("miskel", () -> EntityType.Builder.of(MiskelEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:miskel"));

    /**
     * The eye height of 1.02 is exactly 1.2 * 0.85, the builder default ratio, written out
     * explicitly. The same holds for MOTHER_VOID_WALKER (1.62 * 0.85 = 1.377), OCCULENT (1.5 *
     * 0.85 = 1.275), NIPPER (0.4 * 0.85 = 0.34) and PINCHER (0.75 * 0.85 = 0.6375). Because the
     * value is fixed, changing the height will not move the eye unless eyeHeight is updated as
     * well.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ModuloEntity>> MODULO =
            AoAPlusEntities.ENTITIES.register("modulo", () -> EntityType.Builder.of(ModuloEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.2f).clientTrackingRange(8).eyeHeight(1.02f).build("aoa3:modulo"));

    public static final DeferredHolder<EntityType<?>, EntityType<MotherVoidWalkerEntity>> MOTHER_VOID_WALKER =
            AoAPlusEntities.ENTITIES.register("mother_void_walker", () -> EntityType.Builder.of(MotherVoidWalkerEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.62f).clientTrackingRange(8).eyeHeight(1.377f).build("aoa3:mother_void_walker"));

    public static final DeferredHolder<EntityType<?>, EntityType<MuckopedeEntity>> MUCKOPEDE =
            AoAPlusEntities.ENTITIES.register("muckopede", () -> EntityType.Builder.of(MuckopedeEntity::new, MobCategory.MONSTER)
            .sized(1.0625f, 0.75f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:muckopede"));

    public static final DeferredHolder<EntityType<?>, EntityType<MuncherEntity>> MUNCHER =
            AoAPlusEntities.ENTITIES.register("muncher", () -> EntityType.Builder.of(MuncherEntity::new, MobCategory.MONSTER)
            .sized(1f, 0.5625f).clientTrackingRange(8).eyeHeight(1.96875f).build("aoa3:muncher"));

    /**
     * MUSHROOM_SPIDER and NIGHTMARE_SPIDER use the same 1.4 x 0.8125 box with the eye at 0.59275,
     * about 73% of the height. They are kept as separate literals, like MISKEL and OKAZOR.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MushroomSpiderEntity>> MUSHROOM_SPIDER =
            AoAPlusEntities.ENTITIES.register("mushroom_spider", () -> EntityType.Builder.of(MushroomSpiderEntity::new, MobCategory.MONSTER)
            .sized(1.4f, 0.8125f).clientTrackingRange(8).eyeHeight(0.59275f).build("aoa3:mushroom_spider"));

    /**
     * This entry uses the default eye height, as METALLOID does: 2 * 0.85 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<MysticLottomanEntity>> MYSTIC_LOTTOMAN =
            AoAPlusEntities.ENTITIES.register("mystic_lottoman", () -> EntityType.Builder.of(MysticLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:mystic_lottoman"));

    /**
     * This entry also uses the default eye height of 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NaturalistEntity>> NATURALIST =
            AoAPlusEntities.ENTITIES.register("naturalist", () -> EntityType.Builder.of(NaturalistEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:naturalist"));

    public static final DeferredHolder<EntityType<?>, EntityType<NeptunoEntity>> NEPTUNO =
            AoAPlusEntities.ENTITIES.register("neptuno", () -> EntityType.Builder.of(NeptunoEntity::new, MobCategory.MONSTER)
            .sized(0.85f, 2.875f).clientTrackingRange(8).eyeHeight(2.71875f).build("aoa3:neptuno"));

    public static final DeferredHolder<EntityType<?>, EntityType<NightReaperEntity>> NIGHT_REAPER =
            AoAPlusEntities.ENTITIES.register("night_reaper", () -> EntityType.Builder.of(NightReaperEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 1.8125f).clientTrackingRange(8).eyeHeight(1.375f).build("aoa3:night_reaper"));

    /**
     * The category decides which natural spawn cap an entity counts against. NIGHT_WATCHER and
     * PEPPERMINT_SNAIL are the only CREATURE entries outside the npc package; every other non-NPC
     * type here is MONSTER.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightWatcherEntity>> NIGHT_WATCHER =
            AoAPlusEntities.ENTITIES.register("night_watcher", () -> EntityType.Builder.of(NightWatcherEntity::new, MobCategory.CREATURE)
            .sized(0.6f, 2.7f).clientTrackingRange(8).eyeHeight(2.5625f).build("aoa3:night_watcher"));

    /**
     * This box is a cube, 13/16 on every side. The eye at 0.6875 (11/16) sits 2/16 below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightflyEntity>> NIGHTFLY =
            AoAPlusEntities.ENTITIES.register("nightfly", () -> EntityType.Builder.of(NightflyEntity::new, MobCategory.MONSTER)
            .sized(0.8125f, 0.8125f).clientTrackingRange(8).eyeHeight(0.6875f).build("aoa3:nightfly"));

    public static final DeferredHolder<EntityType<?>, EntityType<NightmareSpiderEntity>> NIGHTMARE_SPIDER =
            AoAPlusEntities.ENTITIES.register("nightmare_spider", () -> EntityType.Builder.of(NightmareSpiderEntity::new, MobCategory.MONSTER)
            .sized(1.4f, 0.8125f).clientTrackingRange(8).eyeHeight(0.59275f).build("aoa3:nightmare_spider"));

    /**
     * The eye height of 0.85 is a block measure, not the 0.85 ratio. With a height of 0.9375, the
     * default would give 0.796875, so this sets the eye about 0.05 higher.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<NightwingEntity>> NIGHTWING =
            AoAPlusEntities.ENTITIES.register("nightwing", () -> EntityType.Builder.of(NightwingEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 0.9375f).clientTrackingRange(8).eyeHeight(0.85f).build("aoa3:nightwing"));

    public static final DeferredHolder<EntityType<?>, EntityType<NipperEntity>> NIPPER =
            AoAPlusEntities.ENTITIES.register("nipper", () -> EntityType.Builder.of(NipperEntity::new, MobCategory.MONSTER)
            .sized(0.4375f, 0.4f).clientTrackingRange(8).eyeHeight(0.34f).build("aoa3:nipper"));

    public static final DeferredHolder<EntityType<?>, EntityType<OcculentEntity>> OCCULENT =
            AoAPlusEntities.ENTITIES.register("occulent", () -> EntityType.Builder.of(OcculentEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 1.5f).clientTrackingRange(8).eyeHeight(1.275f).build("aoa3:occulent"));

    public static final DeferredHolder<EntityType<?>, EntityType<OkazorEntity>> OKAZOR =
            AoAPlusEntities.ENTITIES.register("okazor", () -> EntityType.Builder.of(OkazorEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:okazor"));

    public static final DeferredHolder<EntityType<?>, EntityType<OmnilightEntity>> OMNILIGHT =
            AoAPlusEntities.ENTITIES.register("omnilight", () -> EntityType.Builder.of(OmnilightEntity::new, MobCategory.MONSTER)
            .sized(0.9f, 0.9f).clientTrackingRange(8).eyeHeight(0.5f).build("aoa3:omnilight"));

    public static final DeferredHolder<EntityType<?>, EntityType<OrangeFlowerEntity>> ORANGE_FLOWER =
            AoAPlusEntities.ENTITIES.register("orange_flower", () -> EntityType.Builder.<OrangeFlowerEntity>of(OrangeFlowerEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:orange_flower"));

    public static final DeferredHolder<EntityType<?>, EntityType<PaladinEntity>> PALADIN =
            AoAPlusEntities.ENTITIES.register("paladin", () -> EntityType.Builder.of(PaladinEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 2f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:paladin"));

    public static final DeferredHolder<EntityType<?>, EntityType<ParasectEntity>> PARASECT =
            AoAPlusEntities.ENTITIES.register("parasect", () -> EntityType.Builder.of(ParasectEntity::new, MobCategory.MONSTER)
            .sized(0.6f, 1.375f).clientTrackingRange(8).eyeHeight(1.0625f).build("aoa3:parasect"));

    public static final DeferredHolder<EntityType<?>, EntityType<ParaviteEntity>> PARAVITE =
            AoAPlusEntities.ENTITIES.register("paravite", () -> EntityType.Builder.of(ParaviteEntity::new, MobCategory.MONSTER)
            .sized(0.625f, 1.75f).clientTrackingRange(8).eyeHeight(1.59375f).build("aoa3:paravite"));

    public static final DeferredHolder<EntityType<?>, EntityType<PeppermintSnailEntity>> PEPPERMINT_SNAIL =
            AoAPlusEntities.ENTITIES.register("peppermint_snail", () -> EntityType.Builder.of(PeppermintSnailEntity::new, MobCategory.CREATURE)
            .sized(0.5f, 0.8125f).clientTrackingRange(8).eyeHeight(0.3125f).build("aoa3:peppermint_snail"));

    public static final DeferredHolder<EntityType<?>, EntityType<PincherEntity>> PINCHER =
            AoAPlusEntities.ENTITIES.register("pincher", () -> EntityType.Builder.of(PincherEntity::new, MobCategory.MONSTER)
            .sized(1f, 0.75f).clientTrackingRange(8).eyeHeight(0.6375f).build("aoa3:pincher"));

    public static final DeferredHolder<EntityType<?>, EntityType<PodPlantEntity>> POD_PLANT =
            AoAPlusEntities.ENTITIES.register("pod_plant", () -> EntityType.Builder.of(PodPlantEntity::new, MobCategory.MONSTER)
            .sized(0.7f, 0.625f).clientTrackingRange(8).eyeHeight(1f).build("aoa3:pod_plant"));

    public static final DeferredHolder<EntityType<?>, EntityType<PolytomEntity>> POLYTOM =
            AoAPlusEntities.ENTITIES.register("polytom", () -> EntityType.Builder.of(PolytomEntity::new, MobCategory.MONSTER)
            .sized(1f, 1.125f).clientTrackingRange(8).eyeHeight(0.75f).build("aoa3:polytom"));

    /**
     * This entry also uses the default eye height of 1.7, matching the other lottoman and the
     * naturalist.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PrecasianLottomanEntity>> PRECASIAN_LOTTOMAN =
            AoAPlusEntities.ENTITIES.register("precasian_lottoman", () -> EntityType.Builder.of(PrecasianLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).build("aoa3:precasian_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimitiveCarrotopEntity>> PRIMITIVE_CARROTOP =
            AoAPlusEntities.ENTITIES.register("primitive_carrotop", () -> EntityType.Builder.of(PrimitiveCarrotopEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2.375f).clientTrackingRange(8).eyeHeight(2.01875f).build("aoa3:primitive_carrotop"));

    /**
     * The five primordial NPCs share a 0.5625 x 2 box with the eye at 1.73125, about 86.6% of the
     * height. Each entry holds its own copy of these numbers.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialBankerEntity>> PRIMORDIAL_BANKER =
            AoAPlusEntities.ENTITIES.register("primordial_banker", () -> EntityType.Builder.of(PrimordialBankerEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_banker"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialGuideEntity>> PRIMORDIAL_GUIDE =
            AoAPlusEntities.ENTITIES.register("primordial_guide", () -> EntityType.Builder.of(PrimordialGuideEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_guide"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialMerchantEntity>> PRIMORDIAL_MERCHANT =
            AoAPlusEntities.ENTITIES.register("primordial_merchant", () -> EntityType.Builder.of(PrimordialMerchantEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_merchant"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialSpellbinderEntity>> PRIMORDIAL_SPELLBINDER =
            AoAPlusEntities.ENTITIES.register("primordial_spellbinder", () -> EntityType.Builder.of(PrimordialSpellbinderEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_spellbinder"));

    public static final DeferredHolder<EntityType<?>, EntityType<PrimordialWizardEntity>> PRIMORDIAL_WIZARD =
            AoAPlusEntities.ENTITIES.register("primordial_wizard", () -> EntityType.Builder.of(PrimordialWizardEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.73125f).build("aoa3:primordial_wizard"));

    /**
     * PROFESSOR uses the same box as the primordial NPCs but sets its eye higher, at 1.7625. That
     * is 0.03125 (1/32) above theirs and 0.0625 above the 1.7 default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ProfessorEntity>> PROFESSOR =
            AoAPlusEntities.ENTITIES.register("professor", () -> EntityType.Builder.of(ProfessorEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2f).clientTrackingRange(8).eyeHeight(1.7625f).build("aoa3:professor"));

    /**
     * Holds every entity type of the "aoa3" namespace as static fields. Class loading runs the
     * initializers in source order, so all the register calls below happen the first time this class
     * is touched, and that has to be before the entity registry event fires or the deferred register
     * rejects them.
     */
    /**
     * The supplier runs during registration, not when this field is set. sized(width, height) is
     * in blocks, with width used for both X and Z, so this box is 0.8 × 0.8 × 2.0.
     * clientTrackingRange counts chunks: 8 × 16 = 128 blocks. The build string repeats the full
     * registered id, so when renaming, keep it and the register path in step.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ProshieldEntity>> PROSHIELD =
            ENTITIES.register("proshield", () -> EntityType.Builder.of(ProshieldEntity::new, MobCategory.MONSTER).sized(0.8f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:proshield"));
    /**
     * MONSTER counts against the hostile spawn cap, and natural spawning of that category stops on
     * Peaceful.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<PurpleFlowerEntity>> PURPLE_FLOWER =
            ENTITIES.register("purple_flower", () -> EntityType.Builder.<PurpleFlowerEntity>of(PurpleFlowerEntity::new, MobCategory.MONSTER).sized(0.7f, 2.3125f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:purple_flower"));
    /**
     * CREATURE counts against the passive spawn cap instead of the hostile one. This box is wider
     * than it is tall, and the eye sits at the very top, equal to the 1.3125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RainicornEntity>> RAINICORN =
            ENTITIES.register("rainicorn", () -> EntityType.Builder.of(RainicornEntity::new, MobCategory.CREATURE).sized(1.4f, 1.3125f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:rainicorn"));
    public static final DeferredHolder<EntityType<?>, EntityType<RamradonEntity>> RAMRADON =
            ENTITIES.register("ramradon", () -> EntityType.Builder.of(RamradonEntity::new, MobCategory.MONSTER).sized(0.875f, 1.0f).clientTrackingRange(8).eyeHeight(0.875f).build("aoa3:ramradon"));
    public static final DeferredHolder<EntityType<?>, EntityType<RawboneEntity>> RAWBONE =
            ENTITIES.register("rawbone", () -> EntityType.Builder.of(RawboneEntity::new, MobCategory.MONSTER).sized(0.625f, 1.0625f).clientTrackingRange(8).eyeHeight(1.0f).build("aoa3:rawbone"));
    /**
     * An explicit eyeHeight replaces the default of 0.85 × height, so it can be any value. Here
     * 2.009375 is about 0.846 of 2.375.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RaxxanEntity>> RAXXAN =
            ENTITIES.register("raxxan", () -> EntityType.Builder.<RaxxanEntity>of(RaxxanEntity::new, MobCategory.MONSTER).sized(0.7f, 2.375f).clientTrackingRange(8).eyeHeight(2.009375f).build("aoa3:raxxan"));
    /**
     * With no eyeHeight call, eye height falls back to 0.85 × height: 0.85 × 2.0 = 1.7.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RealmshifterEntity>> REALMSHIFTER =
            ENTITIES.register("realmshifter", () -> EntityType.Builder.of(RealmshifterEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:realmshifter"));
    public static final DeferredHolder<EntityType<?>, EntityType<ReaverEntity>> REAVER =
            ENTITIES.register("reaver", () -> EntityType.Builder.of(ReaverEntity::new, MobCategory.MONSTER).sized(0.375f, 2.5f).clientTrackingRange(8).eyeHeight(2.09375f).build("aoa3:reaver"));
    public static final DeferredHolder<EntityType<?>, EntityType<RedGuardianEntity>> RED_GUARDIAN =
            ENTITIES.register("red_guardian", () -> EntityType.Builder.of(RedGuardianEntity::new, MobCategory.MONSTER).sized(1.5f, 2.625f).clientTrackingRange(8).eyeHeight(1.875f).build("aoa3:red_guardian"));
    public static final DeferredHolder<EntityType<?>, EntityType<RedRuneTemplarEntity>> RED_RUNE_TEMPLAR =
            ENTITIES.register("red_rune_templar", () -> EntityType.Builder.of(RedRuneTemplarEntity::new, MobCategory.MONSTER).sized(1.125f, 2.0f).clientTrackingRange(8).build("aoa3:red_rune_templar"));
    /**
     * Height 0.99 keeps the box just under one block. With no eyeHeight call, the eye defaults to
     * 0.85 × 0.99 ≈ 0.84.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RedRunicLifeformEntity>> RED_RUNIC_LIFEFORM =
            ENTITIES.register("red_runic_lifeform", () -> EntityType.Builder.of(RedRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75f, 0.99f).clientTrackingRange(8).build("aoa3:red_runic_lifeform"));
    public static final DeferredHolder<EntityType<?>, EntityType<RefluctEntity>> REFLUCT =
            ENTITIES.register("refluct", () -> EntityType.Builder.of(RefluctEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.84375f).build("aoa3:refluct"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockCrawlerEntity>> ROCK_CRAWLER =
            ENTITIES.register("rock_crawler", () -> EntityType.Builder.of(RockCrawlerEntity::new, MobCategory.MONSTER).sized(0.875f, 1.9375f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:rock_crawler"));
    /**
     * Sizes here are whole sixteenths or thirty-seconds of a block. For example, 1.21875 = 39/32
     * and 0.8125 = 13/16.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RockCritterEntity>> ROCK_CRITTER =
            ENTITIES.register("rock_critter", () -> EntityType.Builder.of(RockCritterEntity::new, MobCategory.MONSTER).sized(0.875f, 1.21875f).clientTrackingRange(8).eyeHeight(0.8125f).build("aoa3:rock_critter"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockRiderEntity>> ROCK_RIDER =
            ENTITIES.register("rock_rider", () -> EntityType.Builder.of(RockRiderEntity::new, MobCategory.MONSTER).sized(1.3f, 3.375f).clientTrackingRange(8).eyeHeight(3.0625f).build("aoa3:rock_rider"));
    public static final DeferredHolder<EntityType<?>, EntityType<RockbiterEntity>> ROCKBITER =
            ENTITIES.register("rockbiter", () -> EntityType.Builder.of(RockbiterEntity::new, MobCategory.MONSTER).sized(1.0f, 1.125f).clientTrackingRange(8).eyeHeight(0.96875f).build("aoa3:rockbiter"));
    /**
     * The lottoman, shyre archer and banker entries all share a 0.5625 × 2.0 box (9/16 of a block
     * wide) and the default 1.7 eye height. Changing one of them does not change the others.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RockyLottomanEntity>> ROCKY_LOTTOMAN =
            ENTITIES.register("rocky_lottoman", () -> EntityType.Builder.of(RockyLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:rocky_lottoman"));
    /**
     * This entry is registered as CREATURE, so it spawns and is capped with passive mobs even
     * though its class sits under the minion package.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowStalkerEntity>> SHADOW_STALKER =
            ENTITIES.register("shadow_stalker", () -> EntityType.Builder.<ShadowStalkerEntity>of(ShadowStalkerEntity::new, MobCategory.CREATURE).sized(1.125f, 1.59375f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:shadow_stalker"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicGolemEntity>> RUNIC_GOLEM =
            ENTITIES.register("runic_golem", () -> EntityType.Builder.of(RunicGolemEntity::new, MobCategory.MONSTER).sized(0.75f, 1.75f).clientTrackingRange(8).eyeHeight(1.59375f).build("aoa3:runic_golem"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicGuardianEntity>> RUNIC_GUARDIAN =
            ENTITIES.register("runic_guardian", () -> EntityType.Builder.of(RunicGuardianEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.75f).build("aoa3:runic_guardian"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicLottomanEntity>> RUNIC_LOTTOMAN =
            ENTITIES.register("runic_lottoman", () -> EntityType.Builder.of(RunicLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:runic_lottoman"));
    /**
     * Registered as MONSTER even though it sits beside CREATURE mounts in the list. The category
     * alone decides which spawn cap it counts against.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<RunicornEntity>> RUNICORN =
            ENTITIES.register("runicorn", () -> EntityType.Builder.<RunicornEntity>of(RunicornEntity::new, MobCategory.MONSTER).sized(0.6875f, 2.0f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:runicorn"));
    public static final DeferredHolder<EntityType<?>, EntityType<RunicornRiderEntity>> RUNICORN_RIDER =
            ENTITIES.register("runicorn_rider", () -> EntityType.Builder.of(RunicornRiderEntity::new, MobCategory.MONSTER).sized(0.7f, 2.5625f).clientTrackingRange(8).eyeHeight(2.34375f).build("aoa3:runicorn_rider"));
    public static final DeferredHolder<EntityType<?>, EntityType<SabretoothEntity>> SABRETOOTH =
            ENTITIES.register("sabretooth", () -> EntityType.Builder.of(SabretoothEntity::new, MobCategory.MONSTER).sized(1.125f, 1.59375f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:sabretooth"));
    public static final DeferredHolder<EntityType<?>, EntityType<SandGolemEntity>> SAND_GOLEM =
            ENTITIES.register("sand_golem", () -> EntityType.Builder.of(SandGolemEntity::new, MobCategory.MONSTER).sized(0.75f, 1.8125f).clientTrackingRange(8).eyeHeight(1.6875f).build("aoa3:sand_golem"));
    public static final DeferredHolder<EntityType<?>, EntityType<ScrubbyEntity>> SCRUBBY =
            ENTITIES.register("scrubby", () -> EntityType.Builder.of(ScrubbyEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.125f).clientTrackingRange(8).eyeHeight(0.9f).build("aoa3:scrubby"));
    public static final DeferredHolder<EntityType<?>, EntityType<SeaTrollEntity>> SEA_TROLL =
            ENTITIES.register("sea_troll", () -> EntityType.Builder.of(SeaTrollEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8125f).clientTrackingRange(8).eyeHeight(1.625f).build("aoa3:sea_troll"));
    /**
     * This is the smallest box in the list at 0.4375 × 0.59375, or 7/16 × 19/32 of a block. The
     * eye is at 0.40625, a bit under 0.85 × height ≈ 0.505.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SeaViperEntity>> SEA_VIPER =
            ENTITIES.register("sea_viper", () -> EntityType.Builder.of(SeaViperEntity::new, MobCategory.MONSTER).sized(0.4375f, 0.59375f).clientTrackingRange(8).eyeHeight(0.40625f).build("aoa3:sea_viper"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShadeEntity>> SHADE =
            ENTITIES.register("shade", () -> EntityType.Builder.of(ShadeEntity::new, MobCategory.MONSTER).sized(0.6f, 1.75f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:shade"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowEntity>> SHADOW =
            ENTITIES.register("shadow", () -> EntityType.Builder.of(ShadowEntity::new, MobCategory.MONSTER).sized(0.6f, 1.75f).clientTrackingRange(8).eyeHeight(1.5f).build("aoa3:shadow"));
    /**
     * A 4.0-wide box covers 4 × 4 blocks of floor and is 6.75 tall, so it needs that much open
     * space to spawn or move. The eye at 3.8375 is far below the 0.85 default, which would be
     * 5.7375.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShadowlordEntity>> SHADOWLORD =
            ENTITIES.register("shadowlord", () -> EntityType.Builder.of(ShadowlordEntity::new, MobCategory.MONSTER).sized(4.0f, 6.75f).clientTrackingRange(8).eyeHeight(3.8375f).build("aoa3:shadowlord"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShavoEntity>> SHAVO =
            ENTITIES.register("shavo", () -> EntityType.Builder.of(ShavoEntity::new, MobCategory.MONSTER).sized(0.6875f, 1.4375f).clientTrackingRange(8).eyeHeight(1.3125f).build("aoa3:shavo"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShifterEntity>> SHIFTER =
            ENTITIES.register("shifter", () -> EntityType.Builder.of(ShifterEntity::new, MobCategory.MONSTER).sized(0.75f, 1.5625f).clientTrackingRange(8).eyeHeight(1.46875f).build("aoa3:shifter"));
    /**
     * This is a small creature at 0.375 × 0.4375, with the eye set at 0.34375 instead of the
     * default 0.371875.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ShikEntity>> SHIK =
            ENTITIES.register("shik", () -> EntityType.Builder.of(ShikEntity::new, MobCategory.CREATURE).sized(0.375f, 0.4375f).clientTrackingRange(8).eyeHeight(0.34375f).build("aoa3:shik"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreArcherEntity>> SHYRE_ARCHER =
            ENTITIES.register("shyre_archer", () -> EntityType.Builder.of(ShyreArcherEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyre_archer"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreBankerEntity>> SHYRE_BANKER =
            ENTITIES.register("shyre_banker", () -> EntityType.Builder.of(ShyreBankerEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyre_banker"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyreKnightEntity>> SHYRE_KNIGHT =
            ENTITIES.register("shyre_knight", () -> EntityType.Builder.of(ShyreKnightEntity::new, MobCategory.MONSTER).sized(0.6f, 2.0f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:shyre_knight"));
    public static final DeferredHolder<EntityType<?>, EntityType<ShyrelandsLottomanEntity>> SHYRELANDS_LOTTOMAN =
            ENTITIES.register("shyrelands_lottoman", () -> EntityType.Builder.of(ShyrelandsLottomanEntity::new, MobCategory.CREATURE).sized(0.5625f, 2.0f).clientTrackingRange(8).build("aoa3:shyrelands_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<SilencerEntity>> SILENCER =
            ENTITIES.register("silencer", () -> EntityType.Builder.of(SilencerEntity::new, MobCategory.MONSTER).sized(0.5625f, 2.0f).clientTrackingRange(8).eyeHeight(1.84375f).build("aoa3:silencer"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkeleElderEntity>> SKELE_ELDER =
            ENTITIES.register("skele_elder", () -> EntityType.Builder.of(SkeleElderEntity::new, MobCategory.MONSTER).sized(0.7f, 2.5625f).clientTrackingRange(8).eyeHeight(2.34375f).build("aoa3:skele_elder"));
    /**
     * Height 1.2 is not a multiple of 1/16. The eye at 0.9375 (15/16) is still set explicitly
     * below the top.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkeleHopperEntity>> SKELE_HOPPER =
            ENTITIES.register("skele_hopper", () -> EntityType.Builder.of(SkeleHopperEntity::new, MobCategory.MONSTER).sized(0.6f, 1.2f).clientTrackingRange(8).eyeHeight(0.9375f).build("aoa3:skele_hopper"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkelePigEntity>> SKELE_PIG =
            ENTITIES.register("skele_pig", () -> EntityType.Builder.of(SkelePigEntity::new, MobCategory.MONSTER).sized(0.7f, 1.125f).clientTrackingRange(8).eyeHeight(0.71875f).build("aoa3:skele_pig"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkeledonEntity>> SKELEDON =
            ENTITIES.register("skeledon", () -> EntityType.Builder.of(SkeledonEntity::new, MobCategory.MONSTER).sized(0.625f, 1.3125f).clientTrackingRange(8).eyeHeight(1.1875f).build("aoa3:skeledon"));
    public static final DeferredHolder<EntityType<?>, EntityType<SkelekyteEntity>> SKELEKYTE =
            ENTITIES.register("skelekyte", () -> EntityType.Builder.of(SkelekyteEntity::new, MobCategory.MONSTER).sized(0.5625f, 2.0f).clientTrackingRange(8).eyeHeight(1.71875f).build("aoa3:skelekyte"));

    /**
     * Registers this mod's entity types under the aoa3 namespace. Each holder stays unbound until
     * NeoForge fires the entity-type registry event, so calling get() on any field here before then
     * fails.
     */
    // Eye heights are written in 1/32-block units.

    public static final DeferredHolder<EntityType<?>, EntityType<SkelemanEntity>> SKELEMAN =
        ENTITIES.register("skeleman", () -> EntityType.Builder.<SkelemanEntity>of(SkelemanEntity::new, MobCategory.MONSTER)
            .sized(0.70f, 1.6875f).clientTrackingRange(8).eyeHeight(45f * 0.03125f)
            .build("aoa3:skeleman"));

    /**
     * Eye heights need not be whole sixty-fourths of a block: 55.68 * 0.03125 = 1.74 blocks, set
     * on a 1.95-block-tall box.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkeletalCowmanEntity>> SKELETAL_COWMAN =
        ENTITIES.register("skeletal_cowman", () -> EntityType.Builder.<SkeletalCowmanEntity>of(SkeletalCowmanEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.95f).clientTrackingRange(8).eyeHeight(55.68f * 0.03125f)
            .build("aoa3:skeletal_cowman"));

    /**
     * sized() takes width, then height, in blocks. The width is used for both the x and z sides of
     * the collision box, so 0.6875 is a square footprint.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SkullCreatureEntity>> SKULL_CREATURE =
        ENTITIES.register("skull_creature", () -> EntityType.Builder.<SkullCreatureEntity>of(SkullCreatureEntity::new, MobCategory.MONSTER)
            .sized(0.6875f, 2.3125f).clientTrackingRange(8).eyeHeight(65f * 0.03125f)
            .build("aoa3:skull_creature"));

    /**
     * At 1.70 wide this box cannot pass through a one-block gap. Its eye sits at 89.60 / 32 = 2.8
     * blocks on a 3.125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SlimerEntity>> SLIMER =
        ENTITIES.register("slimer", () -> EntityType.Builder.<SlimerEntity>of(SlimerEntity::new, MobCategory.MONSTER)
            .sized(1.70f, 3.125f).clientTrackingRange(8).eyeHeight(89.60f * 0.03125f)
            .build("aoa3:slimer"));

    public static final DeferredHolder<EntityType<?>, EntityType<SnappyEntity>> SNAPPY =
        ENTITIES.register("snappy", () -> EntityType.Builder.<SnappyEntity>of(SnappyEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57.00f * 0.03125f)
            .build("aoa3:snappy"));

    /**
     * clientTrackingRange is counted in chunks, so 8 means clients receive this entity within 8 *
     * 16 = 128 blocks. Every type here uses the same value.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SoulscorneEntity>> SOULSCORNE =
        ENTITIES.register("soulscorne", () -> EntityType.Builder.<SoulscorneEntity>of(SoulscorneEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(51.00f * 0.03125f)
            .build("aoa3:soulscorne"));

    /**
     * CREATURE rather than MONSTER decides which natural-spawn cap this type counts against. Its
     * eye is at 10 / 32 = 0.3125 blocks.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpearmintSnailEntity>> SPEARMINT_SNAIL =
        ENTITIES.register("spearmint_snail", () -> EntityType.Builder.<SpearmintSnailEntity>of(SpearmintSnailEntity::new, MobCategory.CREATURE)
            .sized(0.50f, 0.8125f).clientTrackingRange(8).eyeHeight(10f * 0.03125f)
            .build("aoa3:spearmint_snail"));

    public static final DeferredHolder<EntityType<?>, EntityType<SpectralWizardEntity>> SPECTRAL_WIZARD =
        ENTITIES.register("spectral_wizard", () -> EntityType.Builder.<SpectralWizardEntity>of(SpectralWizardEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 2.1875f).clientTrackingRange(8).eyeHeight(62f * 0.03125f)
            .build("aoa3:spectral_wizard"));

    /**
     * Each builder runs only inside its supplier, at registration time. It is not run when the
     * class loads.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritGuardianEntity>> SPIRIT_GUARDIAN =
        ENTITIES.register("spirit_guardian", () -> EntityType.Builder.<SpiritGuardianEntity>of(SpiritGuardianEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(54f * 0.03125f)
            .build("aoa3:spirit_guardian"));

    /**
     * Registered with the same size and eye height as SPIRIT_GUARDIAN.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SpiritProtectorEntity>> SPIRIT_PROTECTOR =
        ENTITIES.register("spirit_protector", () -> EntityType.Builder.<SpiritProtectorEntity>of(SpiritProtectorEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(54f * 0.03125f)
            .build("aoa3:spirit_protector"));

    public static final DeferredHolder<EntityType<?>, EntityType<StickyEntity>> STICKY =
        ENTITIES.register("sticky", () -> EntityType.Builder.<StickyEntity>of(StickyEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:sticky"));

    public static final DeferredHolder<EntityType<?>, EntityType<StimuloEntity>> STIMULO =
        ENTITIES.register("stimulo", () -> EntityType.Builder.<StimuloEntity>of(StimuloEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.875f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stimulo"));

    /**
     * Registered with the same size and eye height as STIMULO.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<StimulosusEntity>> STIMULOSUS =
        ENTITIES.register("stimulosus", () -> EntityType.Builder.<StimulosusEntity>of(StimulosusEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.875f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stimulosus"));

    public static final DeferredHolder<EntityType<?>, EntityType<StitchesEntity>> STITCHES =
        ENTITIES.register("stitches", () -> EntityType.Builder.<StitchesEntity>of(StitchesEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:stitches"));

    public static final DeferredHolder<EntityType<?>, EntityType<TipsyEntity>> TIPSY =
        ENTITIES.register("tipsy", () -> EntityType.Builder.<TipsyEntity>of(TipsyEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 2.00f).clientTrackingRange(8).eyeHeight(57f * 0.03125f)
            .build("aoa3:tipsy"));

    public static final DeferredHolder<EntityType<?>, EntityType<UndeadTrollEntity>> UNDEAD_TROLL =
        ENTITIES.register("undead_troll", () -> EntityType.Builder.<UndeadTrollEntity>of(UndeadTrollEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.8125f).clientTrackingRange(8).eyeHeight(51f * 0.03125f)
            .build("aoa3:undead_troll"));

    /**
     * 33 / 32 = 1.03125, just under the 1.125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ValkyrieEntity>> VALKYRIE =
        ENTITIES.register("valkyrie", () -> EntityType.Builder.<ValkyrieEntity>of(ValkyrieEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(33f * 0.03125f)
            .build("aoa3:valkyrie"));

    public static final DeferredHolder<EntityType<?>, EntityType<TrotterEntity>> TROTTER =
        ENTITIES.register("trotter", () -> EntityType.Builder.<TrotterEntity>of(TrotterEntity::new, MobCategory.CREATURE)
            .sized(0.75f, 1.1875f).clientTrackingRange(8).eyeHeight(28f * 0.03125f)
            .build("aoa3:trotter"));

    /**
     * This entry has no eyeHeight() call, so the vanilla default of 0.85 times the height applies:
     * 0.85 * 2.00 = 1.70. TOY_MERCHANT, TWINKLING_LOTTOMAN, STORE_KEEPER, TOKEN_COLLECTOR and
     * URIOH rely on the same default.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ToxicLottomanEntity>> TOXIC_LOTTOMAN =
        ENTITIES.register("toxic_lottoman", () -> EntityType.Builder.<ToxicLottomanEntity>of(ToxicLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:toxic_lottoman"));

    /**
     * Unlike the other 0.5625-wide traders, this one sets its eye explicitly: 52 / 32 = 1.625 on a
     * 1.8125 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TrollTraderEntity>> TROLL_TRADER =
        ENTITIES.register("troll_trader", () -> EntityType.Builder.<TrollTraderEntity>of(TrollTraderEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 1.8125f).clientTrackingRange(8).eyeHeight(52f * 0.03125f)
            .build("aoa3:troll_trader"));

    public static final DeferredHolder<EntityType<?>, EntityType<ToyMerchantEntity>> TOY_MERCHANT =
        ENTITIES.register("toy_merchant", () -> EntityType.Builder.<ToyMerchantEntity>of(ToyMerchantEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:toy_merchant"));

    public static final DeferredHolder<EntityType<?>, EntityType<TwinklingLottomanEntity>> TWINKLING_LOTTOMAN =
        ENTITIES.register("twinkling_lottoman", () -> EntityType.Builder.<TwinklingLottomanEntity>of(TwinklingLottomanEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:twinkling_lottoman"));

    public static final DeferredHolder<EntityType<?>, EntityType<StoreKeeperEntity>> STORE_KEEPER =
        ENTITIES.register("store_keeper", () -> EntityType.Builder.<StoreKeeperEntity>of(StoreKeeperEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:store_keeper"));

    public static final DeferredHolder<EntityType<?>, EntityType<TokenCollectorEntity>> TOKEN_COLLECTOR =
        ENTITIES.register("token_collector", () -> EntityType.Builder.<TokenCollectorEntity>of(TokenCollectorEntity::new, MobCategory.CREATURE)
            .sized(0.5625f, 2.00f).clientTrackingRange(8)
            .build("aoa3:token_collector"));

    /**
     * CREATURE rather than MONSTER puts this type under the passive spawn cap and the matching
     * despawn rules. The eye height of 1.275 is 0.85 × 1.5, which is the same as the default ratio
     * for this height. It is written out, so changing the height will not move the eyes.
     */
    /**
     * 40.8 / 32 = 1.275, which equals the 0.85 * 1.50 default. Because the value is set
     * explicitly, it stays at 1.275 if the height is later changed, whereas the default would move
     * with the height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrkaEntity>> URKA =
        ENTITIES.register("urka", () -> EntityType.Builder.<UrkaEntity>of(UrkaEntity::new, MobCategory.CREATURE)
            .sized(1.20f, 1.50f).clientTrackingRange(8).eyeHeight(40.8f * 0.03125f)
            .build("aoa3:urka"));

    public static final DeferredHolder<EntityType<?>, EntityType<SquasherEntity>> SQUASHER =
        ENTITIES.register("squasher", () -> EntityType.Builder.<SquasherEntity>of(SquasherEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.60f).clientTrackingRange(8).eyeHeight(56f * 0.03125f)
            .build("aoa3:squasher"));

    public static final DeferredHolder<EntityType<?>, EntityType<SugarfaceEntity>> SUGARFACE =
        ENTITIES.register("sugarface", () -> EntityType.Builder.<SugarfaceEntity>of(SugarfaceEntity::new, MobCategory.MONSTER)
            .sized(0.5625f, 2.125f).clientTrackingRange(8).eyeHeight(60f * 0.03125f)
            .build("aoa3:sugarface"));

    /**
     * 68 / 32 = 2.125 on a 2.375 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SunnyEntity>> SUNNY =
        ENTITIES.register("sunny", () -> EntityType.Builder.<SunnyEntity>of(SunnyEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 2.375f).clientTrackingRange(8).eyeHeight(68f * 0.03125f)
            .build("aoa3:sunny"));

    // Lelyetia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<TrackerEntity>> TRACKER =
        ENTITIES.register("tracker", () -> EntityType.Builder.<TrackerEntity>of(TrackerEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(31f * 0.03125f)
            .build("aoa3:tracker"));

    // Lunalus ----------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<TerrestrialEntity>> TERRESTRIAL =
        ENTITIES.register("terrestrial", () -> EntityType.Builder.<TerrestrialEntity>of(TerrestrialEntity::new, MobCategory.MONSTER)
            .sized(1.20f, 2.357f).clientTrackingRange(8).eyeHeight(72f * 0.03125f)
            .build("aoa3:terrestrial"));

    /**
     * Width 0.5 and height 0.9375 are in blocks and set the hitbox. No eye height is given, so the
     * default of 0.85 times the height applies: 0.85 × 0.9375 = 0.796875. The string passed to
     * build should match the registry name "urioh" in the same namespace. The tracking range of 8
     * is counted in chunks.
     */
    // Nowhere ----------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<UriohEntity>> URIOH =
        ENTITIES.register("urioh", () -> EntityType.Builder.<UriohEntity>of(UriohEntity::new, MobCategory.MONSTER)
            .sized(0.50f, 0.9375f).clientTrackingRange(8)
            .build("aoa3:urioh"));

    /**
     * The hitbox is 0.75 wide and 2 tall. The eye height of 1.75 is 0.875 of the height, slightly
     * above the default 0.85 × 2 = 1.7. If the height changes, set this value again by hand.
     */
    /**
     * 56 / 32 = 1.75 on a 2.00 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UrvEntity>> URV =
        ENTITIES.register("urv", () -> EntityType.Builder.<UrvEntity>of(UrvEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 2.00f).clientTrackingRange(8).eyeHeight(56f * 0.03125f)
            .build("aoa3:urv"));

    // Overworld --------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<SphinxEntity>> SPHINX =
        ENTITIES.register("sphinx", () -> EntityType.Builder.<SphinxEntity>of(SphinxEntity::new, MobCategory.MONSTER)
            .sized(1.00f, 1.00f).clientTrackingRange(8).eyeHeight(28f * 0.03125f)
            .build("aoa3:sphinx"));

    /**
     * 52.8 / 32 = 1.65 blocks on a 1.75 height.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TricksterEntity>> TRICKSTER =
        ENTITIES.register("trickster", () -> EntityType.Builder.<TricksterEntity>of(TricksterEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.75f).clientTrackingRange(8).eyeHeight(52.8f * 0.03125f)
            .build("aoa3:trickster"));

    /**
     * Registered with the same size and eye height as TRICKSTER, so a change to one should be
     * copied to the other to keep them matching.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TricksterCloneEntity>> TRICKSTER_CLONE =
        ENTITIES.register("trickster_clone", () -> EntityType.Builder.<TricksterCloneEntity>of(TricksterCloneEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.75f).clientTrackingRange(8).eyeHeight(52.8f * 0.03125f)
            .build("aoa3:trickster_clone"));

    // Precasia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkeleHopperEntity>> STRONG_SKELE_HOPPER =
        ENTITIES.register("strong_skele_hopper", () -> EntityType.Builder.<StrongSkeleHopperEntity>of(StrongSkeleHopperEntity::new, MobCategory.MONSTER)
            .sized(0.80f, 1.20f).clientTrackingRange(8).eyeHeight(30f * 0.03125f)
            .build("aoa3:strong_skele_hopper"));

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkelePigEntity>> STRONG_SKELE_PIG =
        ENTITIES.register("strong_skele_pig", () -> EntityType.Builder.<StrongSkelePigEntity>of(StrongSkelePigEntity::new, MobCategory.MONSTER)
            .sized(0.70f, 1.125f).clientTrackingRange(8).eyeHeight(55f * 0.03125f)
            .build("aoa3:strong_skele_pig"));

    public static final DeferredHolder<EntityType<?>, EntityType<StrongSkelemanEntity>> STRONG_SKELEMAN =
        ENTITIES.register("strong_skeleman", () -> EntityType.Builder.<StrongSkelemanEntity>of(StrongSkelemanEntity::new, MobCategory.MONSTER)
            .sized(0.80f, 1.75f).clientTrackingRange(8).eyeHeight(47f * 0.03125f)
            .build("aoa3:strong_skeleman"));

    public static final DeferredHolder<EntityType<?>, EntityType<TerradonEntity>> TERRADON =
        ENTITIES.register("terradon", () -> EntityType.Builder.<TerradonEntity>of(TerradonEntity::new, MobCategory.MONSTER)
            .sized(1.25f, 1.875f).clientTrackingRange(8).eyeHeight(42f * 0.03125f)
            .build("aoa3:terradon"));

    /**
     * At 1.75 wide, this box needs an opening at least two blocks wide to pass.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<TortioneEntity>> TORTIONE =
        ENTITIES.register("tortione", () -> EntityType.Builder.<TortioneEntity>of(TortioneEntity::new, MobCategory.MONSTER)
            .sized(1.75f, 1.875f).clientTrackingRange(8).eyeHeight(50f * 0.03125f)
            .build("aoa3:tortione"));

    // Dustopia ---------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<StalkerEntity>> STALKER =
        ENTITIES.register("stalker", () -> EntityType.Builder.<StalkerEntity>of(StalkerEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.5625f).clientTrackingRange(8).eyeHeight(76f * 0.03125f)
            .build("aoa3:stalker"));

    // Shyre Lands ------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<SyskerEntity>> SYSKER =
        ENTITIES.register("sysker", () -> EntityType.Builder.<SyskerEntity>of(SyskerEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 1.50f).clientTrackingRange(8).eyeHeight(40f * 0.03125f)
            .build("aoa3:sysker"));

    public static final DeferredHolder<EntityType<?>, EntityType<SoulvyreEntity>> SOULVYRE =
        ENTITIES.register("soulvyre", () -> EntityType.Builder.<SoulvyreEntity>of(SoulvyreEntity::new, MobCategory.MONSTER)
            .sized(0.60f, 2.125f).clientTrackingRange(8).eyeHeight(62f * 0.03125f)
            .build("aoa3:soulvyre"));

    // Vox Ponds --------------------------------------------------------------

    public static final DeferredHolder<EntityType<?>, EntityType<ToxxulousEntity>> TOXXULOUS =
        ENTITIES.register("toxxulous", () -> EntityType.Builder.<ToxxulousEntity>of(ToxxulousEntity::new, MobCategory.MONSTER)
            .sized(0.75f, 1.125f).clientTrackingRange(8).eyeHeight(38f * 0.03125f)
            .build("aoa3:toxxulous"));

    // Registers the mod's entity types and their spawn eggs.
    public static final DeferredHolder<EntityType<?>, EntityType<VineWizardEntity>> VINE_WIZARD = ENTITIES.register("vine_wizard", () -> EntityType.Builder.of(VineWizardEntity::new, MobCategory.MONSTER).sized(0.6F, 2.125F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:vine_wizard"));
    public static final DeferredHolder<EntityType<?>, EntityType<VinocorneEntity>> VINOCORNE = ENTITIES.register("vinocorne", () -> EntityType.Builder.of(VinocorneEntity::new, MobCategory.MONSTER).sized(1.2F, 3.0F).clientTrackingRange(8).eyeHeight(2.28125F).build("aoa3:vinocorne"));
    public static final DeferredHolder<EntityType<?>, EntityType<VisageEntity>> VISAGE = ENTITIES.register("visage", () -> EntityType.Builder.of(VisageEntity::new, MobCategory.MONSTER).sized(0.7F, 1.5F).clientTrackingRange(8).eyeHeight(1.46875F).build("aoa3:visage"));
    public static final DeferredHolder<EntityType<?>, EntityType<VisualentEntity>> VISUALENT = ENTITIES.register("visualent", () -> EntityType.Builder.of(VisualentEntity::new, MobCategory.MONSTER).sized(1.4F, 1.5F).clientTrackingRange(8).eyeHeight(1.15625F).build("aoa3:visualent"));
    public static final DeferredHolder<EntityType<?>, EntityType<VisularEntity>> VISULAR = ENTITIES.register("visular", () -> EntityType.Builder.of(VisularEntity::new, MobCategory.MONSTER).sized(0.625F, 0.9375F).clientTrackingRange(8).eyeHeight(0.625F).build("aoa3:visular"));
    public static final DeferredHolder<EntityType<?>, EntityType<VisulonEntity>> VISULON = ENTITIES.register("visulon", () -> EntityType.Builder.of(VisulonEntity::new, MobCategory.MONSTER).sized(0.9375F, 1.0625F).clientTrackingRange(8).eyeHeight(0.96875F).build("aoa3:visulon"));
    /**
     * At 3.5 wide and 4.75 tall, this is the largest box here, so it needs that much clear room
     * wherever it is placed.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<VoliantEntity>> VOLIANT = ENTITIES.register("voliant", () -> EntityType.Builder.of(VoliantEntity::new, MobCategory.CREATURE).sized(3.5F, 4.75F).clientTrackingRange(8).eyeHeight(3.875F).build("aoa3:voliant"));
    public static final DeferredHolder<EntityType<?>, EntityType<VoltronEntity>> VOLTRON = ENTITIES.register("voltron", () -> EntityType.Builder.of(VoltronEntity::new, MobCategory.MONSTER).sized(0.7F, 2.0F).clientTrackingRange(8).eyeHeight(1.78125F).build("aoa3:voltron"));
    public static final DeferredHolder<EntityType<?>, EntityType<VoxxulonEntity>> VOXXULON = ENTITIES.register("voxxulon", () -> EntityType.Builder.of(VoxxulonEntity::new, MobCategory.MONSTER).sized(2.0F, 2.375F).clientTrackingRange(8).eyeHeight(1.8125F).build("aoa3:voxxulon"));
    /**
     * With no eyeHeight call, the eye is 0.85 × 3.5625 ≈ 3.03 blocks up.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WebReaperEntity>> WEB_REAPER = ENTITIES.register("web_reaper", () -> EntityType.Builder.of(WebReaperEntity::new, MobCategory.MONSTER).sized(0.75F, 3.5625F).clientTrackingRange(8).build("aoa3:web_reaper"));
    public static final DeferredHolder<EntityType<?>, EntityType<WingedCreeperEntity>> WINGED_CREEPER = ENTITIES.register("winged_creeper", () -> EntityType.Builder.of(WingedCreeperEntity::new, MobCategory.MONSTER).sized(0.6F, 1.625F).clientTrackingRange(8).eyeHeight(1.40625F).build("aoa3:winged_creeper"));
    public static final DeferredHolder<EntityType<?>, EntityType<WitheringLottomanEntity>> WITHERING_LOTTOMAN = ENTITIES.register("withering_lottoman", () -> EntityType.Builder.of(WitheringLottomanEntity::new, MobCategory.CREATURE).sized(0.5625F, 2.0F).clientTrackingRange(8).build("aoa3:withering_lottoman"));
    public static final DeferredHolder<EntityType<?>, EntityType<XxeusEntity>> XXEUS = ENTITIES.register("xxeus", () -> EntityType.Builder.of(XxeusEntity::new, MobCategory.MONSTER).sized(1.0F, 3.125F).clientTrackingRange(8).eyeHeight(2.55F).build("aoa3:xxeus"));
    public static final DeferredHolder<EntityType<?>, EntityType<YellowFlowerEntity>> YELLOW_FLOWER = ENTITIES.register("yellow_flower", () -> EntityType.Builder.<YellowFlowerEntity>of(YellowFlowerEntity::new, MobCategory.MONSTER).sized(0.7F, 2.3125F).clientTrackingRange(8).eyeHeight(1.5F).build("aoa3:yellow_flower"));
    public static final DeferredHolder<EntityType<?>, EntityType<YellowGuardianEntity>> YELLOW_GUARDIAN = ENTITIES.register("yellow_guardian", () -> EntityType.Builder.of(YellowGuardianEntity::new, MobCategory.MONSTER).sized(1.5F, 2.625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:yellow_guardian"));
    public static final DeferredHolder<EntityType<?>, EntityType<YellowRuneTemplarEntity>> YELLOW_RUNE_TEMPLAR = ENTITIES.register("yellow_rune_templar", () -> EntityType.Builder.of(YellowRuneTemplarEntity::new, MobCategory.MONSTER).sized(1.125F, 2.0F).clientTrackingRange(8).build("aoa3:yellow_rune_templar"));
    /**
     * The height of 0.99 is just under one block, so the box fits through one-block gaps. The
     * default eye is 0.85 × 0.99 = 0.8415.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<YellowRunicLifeformEntity>> YELLOW_RUNIC_LIFEFORM = ENTITIES.register("yellow_runic_lifeform", () -> EntityType.Builder.of(YellowRunicLifeformEntity::new, MobCategory.MONSTER).sized(0.75F, 0.99F).clientTrackingRange(8).build("aoa3:yellow_runic_lifeform"));
    /**
     * All Zal entries share the box 0.5625 × 1.875 and the eye 0.6875. Changing one alone gives
     * that NPC a different hitbox from the rest.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ZalBankerEntity>> ZAL_BANKER = ENTITIES.register("zal_banker", () -> EntityType.Builder.of(ZalBankerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_banker"));
    /**
     * This is the smallest box here: 0.16875 wide, 0.5625 tall, eye at 0.20625.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<ZalChildEntity>> ZAL_CHILD = ENTITIES.register("zal_child", () -> EntityType.Builder.of(ZalChildEntity::new, MobCategory.CREATURE).sized(0.16875F, 0.5625F).clientTrackingRange(8).eyeHeight(0.20625F).build("aoa3:zal_child"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZalCitizenEntity>> ZAL_CITIZEN = ENTITIES.register("zal_citizen", () -> EntityType.Builder.of(ZalCitizenEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_citizen"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZalGrocerEntity>> ZAL_GROCER = ENTITIES.register("zal_grocer", () -> EntityType.Builder.of(ZalGrocerEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_grocer"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZalHerbalistEntity>> ZAL_HERBALIST = ENTITIES.register("zal_herbalist", () -> EntityType.Builder.of(ZalHerbalistEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_herbalist"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZalSpellbinderEntity>> ZAL_SPELLBINDER = ENTITIES.register("zal_spellbinder", () -> EntityType.Builder.of(ZalSpellbinderEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_spellbinder"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZalVendorEntity>> ZAL_VENDOR = ENTITIES.register("zal_vendor", () -> EntityType.Builder.of(ZalVendorEntity::new, MobCategory.CREATURE).sized(0.5625F, 1.875F).clientTrackingRange(8).eyeHeight(0.6875F).build("aoa3:zal_vendor"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZargEntity>> ZARG = ENTITIES.register("zarg", () -> EntityType.Builder.of(ZargEntity::new, MobCategory.MONSTER).sized(0.875F, 2.0625F).clientTrackingRange(8).eyeHeight(1.875F).build("aoa3:zarg"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZhinxEntity>> ZHINX = ENTITIES.register("zhinx", () -> EntityType.Builder.of(ZhinxEntity::new, MobCategory.MONSTER).sized(0.6F, 0.6875F).clientTrackingRange(8).eyeHeight(0.59375F).build("aoa3:zhinx"));
    public static final DeferredHolder<EntityType<?>, EntityType<ZorpEntity>> ZORP = ENTITIES.register("zorp", () -> EntityType.Builder.of(ZorpEntity::new, MobCategory.MONSTER).sized(0.6F, 1.875F).clientTrackingRange(8).eyeHeight(1.6875F).build("aoa3:zorp"));

    // ================= Spawn Eggs =================

    /**
     * Each egg takes the entity's DeferredHolder rather than a built EntityType, so the type is
     * looked up when the egg needs it, not when the item is constructed. The two ints are packed
     * 0xRRGGBB colours: the first is the egg's base, the second its spots.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ABYSSAL_LOTTOMAN_SPAWN_EGG = ITEMS.register("abyssal_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(ABYSSAL_LOTTOMAN, 15994121, 15917022, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> AIRHEAD_SPAWN_EGG = ITEMS.register("airhead_spawn_egg", () -> new DeferredSpawnEggItem(AIRHEAD, 8506334, 6004943, new Item.Properties()));
    /**
     * The item is built inside the supplier, not eagerly, because an Item must be constructed
     * while the item registry is open. The entity is handed over as a holder, and
     * DeferredSpawnEggItem resolves it lazily, so the egg does not depend on entity types being
     * registered first. The registry name is the item's path under the mod namespace, so it must
     * stay lowercase with no spaces. Registering the same name twice through one deferred register
     * is rejected. bg is the egg's base colour and dots its spot colour, both plain 0xRRGGBB ints.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ALARMO_SPAWN_EGG = ITEMS.register("alarmo_spawn_egg", () -> new DeferredSpawnEggItem(ALARMO, 14555160, 6048330, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIOR_SPAWN_EGG = ITEMS.register("amphibior_spawn_egg", () -> new DeferredSpawnEggItem(AMPHIBIOR, 6026738, 16757504, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> AMPHIBIYTE_SPAWN_EGG = ITEMS.register("amphibiyte_spawn_egg", () -> new DeferredSpawnEggItem(AMPHIBIYTE, 5140613, 16744695, new Item.Properties()));
    /**
     * 16711680 is 0xFF0000, so the spots are pure red.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ANEMIA_SPAWN_EGG = ITEMS.register("anemia_spawn_egg", () -> new DeferredSpawnEggItem(ANEMIA, 5179400, 16711680, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ANGELICA_SPAWN_EGG = ITEMS.register("angelica_spawn_egg", () -> new DeferredSpawnEggItem(ANGELICA, 3579029, 13290663, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ANGLER_SPAWN_EGG = ITEMS.register("angler_spawn_egg", () -> new DeferredSpawnEggItem(ANGLER, 5667476, 8604807, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> APPARITION_SPAWN_EGG = ITEMS.register("apparition_spawn_egg", () -> new DeferredSpawnEggItem(APPARITION, 7040112, 526344, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARC_FLOWER_SPAWN_EGG = ITEMS.register("arc_flower_spawn_egg", () -> new DeferredSpawnEggItem(ARC_FLOWER, 5418751, 15073024, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARC_WIZARD_SPAWN_EGG = ITEMS.register("arc_wizard_spawn_egg", () -> new DeferredSpawnEggItem(ARC_WIZARD, 15269714, 4915148, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARCBEAST_SPAWN_EGG = ITEMS.register("arcbeast_spawn_egg", () -> new DeferredSpawnEggItem(ARCBEAST, 13886315, 14869466, new Item.Properties()));
    /**
     * 0x3d00 is the same int as 0x003d00: red 0, green 0x3d (61), blue 0. Leading zeros in a hex
     * literal can be dropped or added without changing the colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ARCHVINE_SPAWN_EGG = ITEMS.register("archvine_spawn_egg", () -> new DeferredSpawnEggItem(ARCHVINE, 15616, 1835776, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARCWORM_SPAWN_EGG = ITEMS.register("arcworm_spawn_egg", () -> new DeferredSpawnEggItem(ARCWORM, 16768256, 9109501, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARIEL_SPAWN_EGG = ITEMS.register("ariel_spawn_egg", () -> new DeferredSpawnEggItem(ARIEL, 6809323, 13959166, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ARKZYNE_SPAWN_EGG = ITEMS.register("arkzyne_spawn_egg", () -> new DeferredSpawnEggItem(ARKZYNE, 789516, 10690061, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> AROCKNID_SPAWN_EGG = ITEMS.register("arocknid_spawn_egg", () -> new DeferredSpawnEggItem(AROCKNID, 7235689, 13218830, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ASSASSIN_SPAWN_EGG = ITEMS.register("assassin_spawn_egg", () -> new DeferredSpawnEggItem(ASSASSIN, 5638000, 5393748, new Item.Properties()));
    /**
     * 16777215 is 0xFFFFFF, so the base is pure white.
     */
    public static final DeferredItem<DeferredSpawnEggItem> AXIOLIGHT_SPAWN_EGG = ITEMS.register("axiolight_spawn_egg", () -> new DeferredSpawnEggItem(AXIOLIGHT, 16777215, 5820635, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> BANE_SPAWN_EGG = ITEMS.register("bane_spawn_egg", () -> new DeferredSpawnEggItem(BANE, 7868105, 4619942, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> BANSHEE_SPAWN_EGG = ITEMS.register("banshee_spawn_egg", () -> new DeferredSpawnEggItem(BANSHEE, 11572669, 8202406, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> BARON_LOTTOMAN_SPAWN_EGG = ITEMS.register("baron_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(BARON_LOTTOMAN, 15394263, 12029839, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> BARONESS_SPAWN_EGG = ITEMS.register("baroness_spawn_egg", () -> new DeferredSpawnEggItem(BARONESS, 5377810, 2362949, new Item.Properties()));

    /**
     * Holds the deferred registrations for the mod's entity types and their spawn eggs. Nothing is
     * created while the class loads; each supplier runs only when its registry is filled. Reading a
     * holder's value before that point throws.
     */
    /**
     * The entity holder is read inside the supplier lambda, which runs only when the item registry
     * fills. Because of that, egg fields may refer to entity holders declared anywhere in the
     * class, and no entity type is built early. The two ints are 0xRRGGBB colours: the first is
     * the egg's base colour and the second its spots.
     */
    public static final DeferredItem<DeferredSpawnEggItem> BASILISK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "basilisk_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BASILISK, 0x19181a, 0x48474a, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BAUMBA_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "baumba_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BAUMBA, 0x8c2424, 0x8a6a34, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BLOODSUCKER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "bloodsucker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BLOODSUCKER, 0x380d0d, 0x802424, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BLUE_FLOWER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "blue_flower_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_FLOWER, 0x4d9c43, 0x407099, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BLUE_GUARDIAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "blue_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_GUARDIAN, 0x9ca5ad, 0x7ca0bf, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BLUE_RUNE_TEMPLAR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "blue_rune_templar_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_RUNE_TEMPLAR, 0xff7f24, 0x6dc6c9, new Item.Properties())
    );

    /**
     * 0x79196 reads as 0x079196, and 0x71393 as 0x071393. Both have a red channel of 0x07.
     */
    public static final DeferredItem<DeferredSpawnEggItem> BLUE_RUNIC_LIFEFORM_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "blue_runic_lifeform_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BLUE_RUNIC_LIFEFORM, 0x79196, 0x71393, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BOBO_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "bobo_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BOBO, 0x1b3452, 0x2252a1, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BONE_CREEPER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "bone_creeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BONE_CREEPER, 0xa6a8a5, 0x2c7af8, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BONEBACK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "boneback_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BONEBACK, 0x5e5746, 0x2e949c, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BOREIC_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "boreic_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BOREIC_LOTTOMAN, 0x10d7f2, 0xd5e3e5, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BOUNCER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "bouncer_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BOUNCER, 0x547dba, 0xd0d2d6, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BROCCOHEAD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "broccohead_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BROCCOHEAD, 0x26541d, 0x567d4f, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> BUGEYE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "bugeye_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.BUGEYE, 0xf240d, 0x6e856b, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CANDIED_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "candied_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CANDIED_LOTTOMAN, 0xb010e5, 0xe5d5ea, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CANDY_CORNY_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "candy_corny_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CANDY_CORNY, 0xd49611, 0xebe431, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CANE_BUG_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cane_bug_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CANE_BUG, 0x426920, 0xf5f5f0, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CARROTOP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "carrotop_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CARROTOP, 0xff8c08, 0x4aff08, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CASE_CONSTRUCT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "case_construct_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CASE_CONSTRUCT, 0x7a7973, 0xcfc063, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CAVE_CREEP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cave_creep_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CAVE_CREEP, 0x7a7973, 0xb0afab, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CAVE_CREEPOID_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cave_creepoid_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CAVE_CREEPOID, 0x383836, 0x7a7a78, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CELEVIAN_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "celevian_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CELEVIAN_LOTTOMAN, 0xe1f2e8, 0xa2d6b7, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CENTINEL_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "centinel_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CENTINEL, 0x3c4a37, 0x464a44, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CHERRY_BLASTER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cherry_blaster_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CHERRY_BLASTER, 0xd61e1e, 0x52693a, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CHIMERA_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "chimera_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CHIMERA, 0xe0daab, 0x402e16, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CHOCKO_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "chocko_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CHOCKO, 0x7a2514, 0x33120c, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CLUNKHEAD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "clunkhead_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CLUNKHEAD, 0x15437d, 0x607794, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_FLIGHT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_flight_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_FLIGHT, 0x4ccfbd, 0x151717, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_MIND_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_mind_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_MIND, 0x1a1c1a, 0x41967a, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_RANGE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_range_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_RANGE, 0x621185, 0xc0b0d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_RESISTANCE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_resistance_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_RESISTANCE, 0xf4c52, 0x353138, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_SPEED_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_speed_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_SPEED, 0xb39334, 0x696559, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_STRENGTH_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_strength_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_STRENGTH, 0xa82d14, 0x332e2d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CONSTRUCT_OF_TERROR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "construct_of_terror_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CONSTRUCT_OF_TERROR, 0x419923, 0x332e2d, new Item.Properties())
    );

    /**
     * Hex literals drop leading zeros, so 0x8dd3 is the colour 0x008dd3: red 0, green 0x8d, blue
     * 0xd3. Values shorter than six digits have a zero red channel, or a partly zero one.
     */
    public static final DeferredItem<DeferredSpawnEggItem> CORALLUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "corallus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CORALLUS, 0x8dd3, 0xb5009f, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CORATEE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "coratee_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CORATEE, 0x9eaf, 0x1c44, new Item.Properties())
    );

    /**
     * This egg spawns the CORNY type registered above. The lambda resolves the holder at item
     * registration, after ENTITIES has been populated.
     */
    public static final DeferredItem<DeferredSpawnEggItem> CORNY_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "corny_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CORNY, 0x8920, 0xcec700, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> COTTON_CANDOR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cotton_candor_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.COTTON_CANDOR, 0xd578ed, 0xc53fea, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRAEXXEUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "craexxeus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRAEXXEUS, 0xe28d16, 0x2be2d3, new Item.Properties())
    );

    /**
     * 0xc7f00 is 0x0c7f00. The same base colour is shared by the creeperlock, creepird and
     * creepuple eggs, which differ only in their spot colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> CREEP_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creep_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP, 0xc7f00, 0x46526d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEP_BANKER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creep_banker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP_BANKER, 0x63807, 0x525603, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEP_COW_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creep_cow_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEP_COW, 0x63d05, 0xe6f2e6, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEPERLOCK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creeperlock_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPERLOCK, 0xc7f00, 0x5828b7, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEPIRD_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creepird_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPIRD, 0xc7f00, 0x39af26, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEPONIA_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creeponia_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPONIA_LOTTOMAN, 0xa350a, 0xd0f0d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CREEPUPLE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "creepuple_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CREEPUPLE, 0xc7f00, 0x3aa524, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRUSILISK_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "crusilisk_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRUSILISK, 0xa142b, 0xed943b, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRYPTID_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "cryptid_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRYPTID, 0x992c43, 0x9b5867, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRYSTAL_LOTTOMAN_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "crystal_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTAL_LOTTOMAN, 0xc7dbc7, 0x1bafe5, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRYSTAL_TRADER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "crystal_trader_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTAL_TRADER, 0xd7eae0, 0x14e530, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> CRYSTOCORE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "crystocore_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.CRYSTOCORE, 0x141305, 0x3a2d20, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DAWNLIGHT_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "dawnlight_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DAWNLIGHT, 0xa4bca9, 0x1dba3d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DAYSEE_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "daysee_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DAYSEE, 0xb5c9be, 0x5fb771, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DESTRUCTOR_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "destructor_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DESTRUCTOR, 0x2c2f30, 0xa3372d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DEVOURER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "devourer_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DEVOURER, 0x131223, 0x393a3d, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DIOCUS_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "diocus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DIOCUS, 0x54410f, 0x893d96, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DISTORTER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "distorter_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DISTORTER, 0x18183a, 0x2b5b68, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DOUBLER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "doubler_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DOUBLER, 0x2c3d21, 0x283322, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DRACYON_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "dracyon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DRACYON, 0x6257c, 0x363838, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DUNGEON_KEEPER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "dungeon_keeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DUNGEON_KEEPER, 0x302e03, 0x2b1d04, new Item.Properties())
    );

    public static final DeferredItem<DeferredSpawnEggItem> DUST_STRIDER_SPAWN_EGG = AoAPlusEntities.ITEMS.register(
            "dust_strider_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.DUST_STRIDER, 0xf0f16, 0x842f27, new Item.Properties())
    );

    /**
     * Entity types and their spawn eggs are declared together here, and the eggs are registered in the
     * aoa3 item namespace. Each entity's registry name matches the id passed to build, as with "eeo"
     * and "aoa3:eeo", and the pair should be renamed together. clientTrackingRange is counted in
     * chunks, so the 8 used throughout is 8 × 16 = 128 blocks. Nothing is created when a field is
     * initialised; each supplier runs only when its register fires.
     */
    //Spawn Eggs
    public static final DeferredItem<DeferredSpawnEggItem> DUSTEIVA_SPAWN_EGG = ITEMS.register("dusteiva_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTEIVA, 0x30130C, 0x992727, new Item.Properties()));

    /**
     * The egg's item id is the entity name plus "_spawn_egg". Item models and lang keys are looked
     * up under that id, so renaming the egg means renaming those resources as well.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DUSTON_SPAWN_EGG = ITEMS.register("duston_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTON, 0xD60A0A, 0x0D1601, new Item.Properties()));

    /**
     * The lottoman eggs all pair a near-white colour with a second, distinct colour. Keeping that
     * pattern keeps the four variants recognisable as a set.
     */
    public static final DeferredItem<DeferredSpawnEggItem> DUSTOPIAN_LOTTOMAN_SPAWN_EGG = ITEMS.register("dustopian_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(DUSTOPIAN_LOTTOMAN, 0xE5DFD5, 0x3D3B39, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> DWELLER_SPAWN_EGG = ITEMS.register("dweller_spawn_egg",
            () -> new DeferredSpawnEggItem(DWELLER, 0x4F4D3D, 0x31373F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> DYREHORN_SPAWN_EGG = ITEMS.register("dyrehorn_spawn_egg",
            () -> new DeferredSpawnEggItem(DYREHORN, 0xBCA05A, 0x60664F, new Item.Properties()));

    /**
     * The egg is given the EEO holder itself and not its value. The entity type is therefore
     * looked up only when the egg needs it, after registration has filled the holder.
     */
    public static final DeferredItem<DeferredSpawnEggItem> EEO_SPAWN_EGG = ITEMS.register("eeo_spawn_egg",
            () -> new DeferredSpawnEggItem(EEO, 0xF2F2F2, 0x4EA8ED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELE_HOPPER_SPAWN_EGG = ITEMS.register("elite_skele_hopper_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELE_HOPPER, 0x708980, 0x535966, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELE_PIG_SPAWN_EGG = ITEMS.register("elite_skele_pig_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELE_PIG, 0x67656D, 0x9B978F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELITE_SKELEMAN_SPAWN_EGG = ITEMS.register("elite_skeleman_spawn_egg",
            () -> new DeferredSpawnEggItem(ELITE_SKELEMAN, 0xAEAAB7, 0x4E544E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELKANYNE_SPAWN_EGG = ITEMS.register("elkanyne_spawn_egg",
            () -> new DeferredSpawnEggItem(ELKANYNE, 0x443A1F, 0x756D5D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ELUSIVE_SPAWN_EGG = ITEMS.register("elusive_spawn_egg",
            () -> new DeferredSpawnEggItem(ELUSIVE, 0x111D5E, 0x1A1D44, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ENFORCER_SPAWN_EGG = ITEMS.register("enforcer_spawn_egg",
            () -> new DeferredSpawnEggItem(ENFORCER, 0x191E30, 0x3C4223, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EVERBEAST_SPAWN_EGG = ITEMS.register("everbeast_spawn_egg",
            () -> new DeferredSpawnEggItem(EVERBEAST, 0x876A6A, 0x892323, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXOHEAD_SPAWN_EGG = ITEMS.register("exohead_spawn_egg",
            () -> new DeferredSpawnEggItem(EXOHEAD, 0x1C1917, 0x633131, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXPLODOT_SPAWN_EGG = ITEMS.register("explodot_spawn_egg",
            () -> new DeferredSpawnEggItem(EXPLODOT, 0x1A3ABC, 0x6274BA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> EXPLOSIVES_EXPERT_SPAWN_EGG = ITEMS.register("explosives_expert_spawn_egg",
            () -> new DeferredSpawnEggItem(EXPLOSIVES_EXPERT, 0xF21313, 0xF7F7F7, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FACELESS_FLOATER_SPAWN_EGG = ITEMS.register("faceless_floater_spawn_egg",
            () -> new DeferredSpawnEggItem(FACELESS_FLOATER, 0x4F296D, 0x58426B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FENIX_SPAWN_EGG = ITEMS.register("fenix_spawn_egg",
            () -> new DeferredSpawnEggItem(FENIX, 0x505354, 0x707570, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FIEND_SPAWN_EGG = ITEMS.register("fiend_spawn_egg",
            () -> new DeferredSpawnEggItem(FIEND, 0x491A0C, 0x47241A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FISCHER_SPAWN_EGG = ITEMS.register("fischer_spawn_egg",
            () -> new DeferredSpawnEggItem(FISCHER, 0x302825, 0xAD2D2D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FISHIX_SPAWN_EGG = ITEMS.register("fishix_spawn_egg",
            () -> new DeferredSpawnEggItem(FISHIX, 0x3A4911, 0x3E5937, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLASH_SPAWN_EGG = ITEMS.register("flash_spawn_egg",
            () -> new DeferredSpawnEggItem(FLASH, 0x2B2817, 0x605D1C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLESH_EATER_SPAWN_EGG = ITEMS.register("flesh_eater_spawn_egg",
            () -> new DeferredSpawnEggItem(FLESH_EATER, 0x2B250F, 0x933333, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLORO_LOTTOMAN_SPAWN_EGG = ITEMS.register("floro_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(FLORO_LOTTOMAN, 0xF7F4F2, 0x0D2804, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLOWERFACE_SPAWN_EGG = ITEMS.register("flowerface_spawn_egg",
            () -> new DeferredSpawnEggItem(FLOWERFACE, 0x408930, 0xA83C9F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FLYE_SPAWN_EGG = ITEMS.register("flye_spawn_egg",
            () -> new DeferredSpawnEggItem(FLYE, 0xEA6D00, 0xFCF523, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGAT_SPAWN_EGG = ITEMS.register("fungat_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGAT, 0x1BC621, 0x6F1ABA, new Item.Properties()));

    /**
     * FUNGBACK, FUNGIK and FUNGUNG all use 0xFCF8ED as their base colour. Only the second colour
     * tells these three eggs apart, so changing it to match another would make two eggs look
     * identical.
     */
    public static final DeferredItem<DeferredSpawnEggItem> FUNGBACK_SPAWN_EGG = ITEMS.register("fungback_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGBACK, 0xFCF8ED, 0x40447C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGIK_SPAWN_EGG = ITEMS.register("fungik_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGIK, 0xFCF8ED, 0x3E7555, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGOCK_SPAWN_EGG = ITEMS.register("fungock_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGOCK, 0x827E6F, 0x6D5831, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FUNGUNG_SPAWN_EGG = ITEMS.register("fungung_spawn_egg",
            () -> new DeferredSpawnEggItem(FUNGUNG, 0xFCF8ED, 0x224AA5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> FURLION_SPAWN_EGG = ITEMS.register("furlion_spawn_egg",
            () -> new DeferredSpawnEggItem(FURLION, 0xEFEDED, 0xED6363, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GADGETOID_SPAWN_EGG = ITEMS.register("gadgetoid_spawn_egg",
            () -> new DeferredSpawnEggItem(GADGETOID, 0x6B6338, 0xC42929, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GHASTUS_SPAWN_EGG = ITEMS.register("ghastus_spawn_egg",
            () -> new DeferredSpawnEggItem(GHASTUS, 0x4C4A46, 0xF9F2E3, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GIANT_SNAIL_SPAWN_EGG = ITEMS.register("giant_snail_spawn_egg",
            () -> new DeferredSpawnEggItem(GIANT_SNAIL, 0xEDE0C2, 0xEAE544, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GINGERBIRD_SPAWN_EGG = ITEMS.register("gingerbird_spawn_egg",
            () -> new DeferredSpawnEggItem(GINGERBIRD, 0x774C10, 0x2D7582, new Item.Properties()));

    /**
     * The base colour 0x774C10 is shared with GINGERBIRD, and only the second colour sets the two
     * eggs apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GINGERBREAD_MAN_SPAWN_EGG = ITEMS.register("gingerbread_man_spawn_egg",
            () -> new DeferredSpawnEggItem(GINGERBREAD_MAN, 0x774C10, 0x6F418C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOALBY_SPAWN_EGG = ITEMS.register("goalby_spawn_egg",
            () -> new DeferredSpawnEggItem(GOALBY, 0x889393, 0x65A3A3, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOLDEN_LOTTOMAN_SPAWN_EGG = ITEMS.register("golden_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDEN_LOTTOMAN, 0xF4EBEB, 0x0F0E0E, new Item.Properties()));

    /**
     * GOLDUM and GOLDUS share the second colour 0x1A1C17 and differ only in their base colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GOLDUM_SPAWN_EGG = ITEMS.register("goldum_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDUM, 0x898200, 0x1A1C17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GOLDUS_SPAWN_EGG = ITEMS.register("goldus_spawn_egg",
            () -> new DeferredSpawnEggItem(GOLDUS, 0xAD8B1A, 0x1A1C17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_ARMS_DEALER_SPAWN_EGG = ITEMS.register("gorb_arms_dealer_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_ARMS_DEALER, 0x4C2612, 0xD89B17, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_CITIZEN_SPAWN_EGG = ITEMS.register("gorb_citizen_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_CITIZEN, 0x315623, 0x48662A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GORB_ENGINEER_SPAWN_EGG = ITEMS.register("gorb_engineer_spawn_egg",
            () -> new DeferredSpawnEggItem(GORB_ENGINEER, 0x991613, 0xDB8F8E, new Item.Properties()));

    /**
     * Each colour splits into three bytes. For 0xFF6A00 that is red 255, green 106 and blue 0, and
     * 0xFFD000 is red 255, green 208 and blue 0.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GRAW_SPAWN_EGG = ITEMS.register("graw_spawn_egg",
            () -> new DeferredSpawnEggItem(GRAW, 0xFF6A00, 0xFFD000, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_FLOWER_SPAWN_EGG = ITEMS.register("green_flower_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_FLOWER, 0x29D8B5, 0x43AD4E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_GUARDIAN_SPAWN_EGG = ITEMS.register("green_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_GUARDIAN, 0x3F4C43, 0x2CD123, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GREEN_RUNE_TEMPLAR_SPAWN_EGG = ITEMS.register("green_rune_templar_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_RUNE_TEMPLAR, 0x5E6864, 0x191C1C, new Item.Properties()));

    /**
     * The literal 0x34AD has only four hex digits, so it reads as 0x0034AD: red 0, green 0x34
     * (52), blue 0xAD (173). The second colour 0xa05b likewise reads as 0x00A05B. Spawn egg
     * colours are plain 0xRRGGBB ints, so dropped leading zeros always mean zero red.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GREEN_RUNIC_LIFEFORM_SPAWN_EGG = ITEMS.register("green_runic_lifeform_spawn_egg",
            () -> new DeferredSpawnEggItem(GREEN_RUNIC_LIFEFORM, 0x34AD, 0xa05b, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GRILLFACE_SPAWN_EGG = ITEMS.register("grillface_spawn_egg",
            () -> new DeferredSpawnEggItem(GRILLFACE, 0x271870, 0xA51A4F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> GROBBLER_SPAWN_EGG = ITEMS.register("grobbler_spawn_egg",
            () -> new DeferredSpawnEggItem(GROBBLER, 0xDB550D, 0x21150F, new Item.Properties()));

    /**
     * Hex case does not matter, so 0xff0707 is the same value as 0xFF0707.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GYRO_SPAWN_EGG = ITEMS.register("gyro_spawn_egg",
            () -> new DeferredSpawnEggItem(GYRO, 0xff0707, 0x2C2D2C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAG_SPAWN_EGG = ITEMS.register("hag_spawn_egg",
            () -> new DeferredSpawnEggItem(HAG, 0x2B441E, 0x4B5943, new Item.Properties()));

    /**
     * HALYCON is registered as CREATURE, like EEO, so it counts toward the passive mob cap. Every
     * other type in this class is MONSTER and counts toward the hostile cap.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HALYCON_SPAWN_EGG = ITEMS.register("halycon_spawn_egg",
            () -> new DeferredSpawnEggItem(HALYCON, 0x28F209, 0x0B3505, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAPPY_SPAWN_EGG = ITEMS.register("happy_spawn_egg",
            () -> new DeferredSpawnEggItem(HAPPY, 0x520909, 0xDEBDBD, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HARKOS_SPAWN_EGG = ITEMS.register("harkos_spawn_egg",
            () -> new DeferredSpawnEggItem(HARKOS, 0x4F514D, 0x511112, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> HAUNTED_LOTTOMAN_SPAWN_EGG = ITEMS.register("haunted_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(HAUNTED_LOTTOMAN, 0x621DE2, 0xF4F2F7, new Item.Properties()));

    /**
     * The first colour 0x1dff reads as 0x001DFF, which is red 0, green 0x1D (29) and blue 0xFF
     * (255). Padding it to six digits would not change the value.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIDING_FUNGI_SPAWN_EGG = ITEMS.register("hiding_fungi_spawn_egg",
            () -> new DeferredSpawnEggItem(HIDING_FUNGI, 0x1dff, 0xC6CDFF, new Item.Properties()));

    /**
     * Holds the registry handles for these entity types and their spawn eggs. Every field registers
     * during class initialization, in textual order, so any field whose initializer uses another field
     * must come after it.
     */
    /**
     * The egg receives the holder, not the EntityType, so the type is resolved only when the egg
     * needs it. That lets item registration run whether or not entity types are already
     * registered. The two ints are 0xRRGGBB background and highlight colours. For example,
     * 13211587 = 0xC997C3, which is red 201, green 151 and blue 195.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIVE_KING_SPAWN_EGG = ITEMS.register("hive_king_spawn_egg", () -> new DeferredSpawnEggItem(HIVE_KING, 13211587, 15340050, new Item.Properties()));
    /**
     * Holders declared above are named bare. The others are reached through the class name, which
     * Java accepts inside an initializer regardless of where the field is declared, while a bare
     * forward name would not compile. This egg shares its background colour with the hive king
     * egg.
     */
    public static final DeferredItem<DeferredSpawnEggItem> HIVE_WORKER_SPAWN_EGG = ITEMS.register("hive_worker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.HIVE_WORKER, 13211587, 3675965, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> HOST_SPAWN_EGG = ITEMS.register("host_spawn_egg", () -> new DeferredSpawnEggItem(HOST, 4629316, 11321260, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> HUNTER_SPAWN_EGG = ITEMS.register("hunter_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.HUNTER, 3152742, 4007949, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> INMATE_X_SPAWN_EGG = ITEMS.register("inmate_x_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.INMATE_X, 14165970, 15138567, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> INMATE_Y_SPAWN_EGG = ITEMS.register("inmate_y_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.INMATE_Y, 792825, 10513678, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> IOSAUR_SPAWN_EGG = ITEMS.register("iosaur_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.IOSAUR, 1071378, 3919422, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> JAWE_SPAWN_EGG = ITEMS.register("jawe_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.JAWE, 6825253, 6838617, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> JUMBO_SPAWN_EGG = ITEMS.register("jumbo_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.JUMBO, 9197854, 15723594, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KAIYU_SPAWN_EGG = ITEMS.register("kaiyu_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KAIYU, 13873991, 15259030, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KAJAROS_SPAWN_EGG = ITEMS.register("kajaros_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KAJAROS, 3351588, 9189689, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KEELER_SPAWN_EGG = ITEMS.register("keeler_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KEELER, 9271950, 10507941, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KING_CREEPER_SPAWN_EGG = ITEMS.register("king_creeper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KING_CREEPER, 2448937, 8348682, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KING_SHROOMUS_SPAWN_EGG = ITEMS.register("king_shroomus_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KING_SHROOMUS, 12368043, 10167758, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KLOBBER_SPAWN_EGG = ITEMS.register("klobber_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KLOBBER, 3158044, 14211163, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KOKO_SPAWN_EGG = ITEMS.register("koko_spawn_egg", () -> new DeferredSpawnEggItem(KOKO, 16189444, 15569811, new Item.Properties()));
    /**
     * The highlight colour matches the koko egg, and only the background tells these two apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> KRANKY_SPAWN_EGG = ITEMS.register("kranky_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.KRANKY, 325397, 15569811, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> KROR_SPAWN_EGG = ITEMS.register("kror_spawn_egg", () -> new DeferredSpawnEggItem(KROR, 8488834, 13620176, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_BANKER_SPAWN_EGG = ITEMS.register("lelyetian_banker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_BANKER, 14705940, 2955779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_CASTER_SPAWN_EGG = ITEMS.register("lelyetian_caster_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_CASTER, 12330277, 14413608, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_LOTTOMAN_SPAWN_EGG = ITEMS.register("lelyetian_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_LOTTOMAN, 16052459, 10509836, new Item.Properties()));
    /**
     * Both colours equal those of the banker egg, so the two eggs render identically.
     */
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_TRADER_SPAWN_EGG = ITEMS.register("lelyetian_trader_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_TRADER, 14705940, 2955779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LELYETIAN_WARRIOR_SPAWN_EGG = ITEMS.register("lelyetian_warrior_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LELYETIAN_WARRIOR, 12330277, 13489046, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LIGHTWALKER_SPAWN_EGG = ITEMS.register("lightwalker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LIGHTWALKER, 7765779, 2895137, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LIVING_FUNGI_SPAWN_EGG = ITEMS.register("living_fungi_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LIVING_FUNGI, 1705678, 15000557, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LOLLYPOPPER_SPAWN_EGG = ITEMS.register("lollypopper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LOLLYPOPPER, 13387173, 14069706, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LOST_SOUL_SPAWN_EGG = ITEMS.register("lost_soul_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LOST_SOUL, 1578521, 11774647, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUNAR_LOTTOMAN_SPAWN_EGG = ITEMS.register("lunar_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUNAR_LOTTOMAN, 11034029, 12169914, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUNARCHER_SPAWN_EGG = ITEMS.register("lunarcher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUNARCHER, 7932315, 13991919, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LURKER_SPAWN_EGG = ITEMS.register("lurker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LURKER, 525578, 14354440, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> LUXOCRON_SPAWN_EGG = ITEMS.register("luxocron_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.LUXOCRON, 14871822, 6932197, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MAGICAL_CREEPER_SPAWN_EGG = ITEMS.register("magical_creeper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MAGICAL_CREEPER, 350480, 2765611, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHACHRON_SPAWN_EGG = ITEMS.register("mechachron_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHACHRON, 2369576, 15920978, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHAMATON_SPAWN_EGG = ITEMS.register("mechamaton_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHAMATON, 9340427, 131585, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHBOT_SPAWN_EGG = ITEMS.register("mechbot_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHBOT, 13882126, 1644815, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MECHYON_SPAWN_EGG = ITEMS.register("mechyon_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MECHYON, 3355435, 4013324, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MERKYRE_SPAWN_EGG = ITEMS.register("merkyre_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MERKYRE, 2500131, 1835779, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MERMAGE_SPAWN_EGG = ITEMS.register("mermage_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MERMAGE, 262786, 1756891, new Item.Properties()));
    /**
     * This egg is for a CREATURE-category type, unlike the MONSTER types above, yet it registers
     * the same way.
     */
    public static final DeferredItem<DeferredSpawnEggItem> METALLOID_SPAWN_EGG = ITEMS.register("metalloid_spawn_egg", () -> new DeferredSpawnEggItem(METALLOID, 3677189, 7555455, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MIRAGE_SPAWN_EGG = ITEMS.register("mirage_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MIRAGE, 13552553, 1447439, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MISKEL_SPAWN_EGG = ITEMS.register("miskel_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MISKEL, 10197910, 7021604, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MODULO_SPAWN_EGG = ITEMS.register("modulo_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MODULO, 5282713, 9060540, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MOTHER_VOID_WALKER_SPAWN_EGG = ITEMS.register("mother_void_walker_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MOTHER_VOID_WALKER, 591882, 3946559, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUCKOPEDE_SPAWN_EGG = ITEMS.register("muckopede_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUCKOPEDE, 9338466, 6709851, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUNCHER_SPAWN_EGG = ITEMS.register("muncher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUNCHER, 660405, 10430127, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MUSHROOM_SPIDER_SPAWN_EGG = ITEMS.register("mushroom_spider_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MUSHROOM_SPIDER, 1739049, 12827332, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> MYSTIC_LOTTOMAN_SPAWN_EGG = ITEMS.register("mystic_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.MYSTIC_LOTTOMAN, 15722738, 1238360, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NATURALIST_SPAWN_EGG = ITEMS.register("naturalist_spawn_egg", () -> new DeferredSpawnEggItem(NATURALIST, 4927582, 10193420, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NEPTUNO_SPAWN_EGG = ITEMS.register("neptuno_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NEPTUNO, 533611, 1582407, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHT_REAPER_SPAWN_EGG = ITEMS.register("night_reaper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHT_REAPER, 1117453, 11975851, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHT_WATCHER_SPAWN_EGG = ITEMS.register("night_watcher_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHT_WATCHER, 723977, 592898, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTFLY_SPAWN_EGG = ITEMS.register("nightfly_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTFLY, 1315859, 12566398, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTMARE_SPIDER_SPAWN_EGG = ITEMS.register("nightmare_spider_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTMARE_SPIDER, 1574189, 5180318, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIGHTWING_SPAWN_EGG = ITEMS.register("nightwing_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIGHTWING, 4012325, 6298909, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> NIPPER_SPAWN_EGG = ITEMS.register("nipper_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.NIPPER, 12566447, 15395527, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OCCULENT_SPAWN_EGG = ITEMS.register("occulent_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OCCULENT, 4802884, 3671558, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OKAZOR_SPAWN_EGG = ITEMS.register("okazor_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OKAZOR, 5195591, 4982535, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> OMNILIGHT_SPAWN_EGG = ITEMS.register("omnilight_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.OMNILIGHT, 14540080, 12566365, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ORANGE_FLOWER_SPAWN_EGG = ITEMS.register("orange_flower_spawn_egg", () -> new DeferredSpawnEggItem(AoAPlusEntities.ORANGE_FLOWER, 821547, 12878353, new Item.Properties()));

    /*
     * This file is one section of the AoAPlusEntities class. It holds the item registry and the
     * spawn egg items for a range of entities. The entity types these eggs refer to are declared
     * elsewhere in the class.
     *
     * Members used here and declared elsewhere:
     * public static final DeferredHolder<EntityType<?>, EntityType<PaladinEntity>> PALADIN
     * public static final DeferredHolder<EntityType<?>, EntityType<ParasectEntity>> PARASECT
     * PARAVITE
     * PEPPERMINT_SNAIL
     * PINCHER
     * POD_PLANT
     * POLYTOM
     * PRECASIAN_LOTTOMAN
     * PRIMITIVE_CARROTOP
     * PRIMORDIAL_BANKER
     * PRIMORDIAL_GUIDE
     * PRIMORDIAL_MERCHANT
     * PRIMORDIAL_SPELLBINDER
     * PRIMORDIAL_WIZARD
     * PROFESSOR
     * PROSHIELD
     * PURPLE_FLOWER
     * RAINICORN
     * RAMRADON
     * RAWBONE
     * RAXXAN
     * REALMSHIFTER
     * REAVER
     * RED_GUARDIAN
     * RED_RUNE_TEMPLAR
     * RED_RUNIC_LIFEFORM
     * REFLUCT
     * ROCKBITER
     * ROCKY_LOTTOMAN
     * ROCK_CRAWLER
     * ROCK_CRITTER
     * ROCK_RIDER
     * RUNICORN
     * RUNICORN_RIDER
     * RUNIC_GOLEM
     * RUNIC_GUARDIAN
     * RUNIC_LOTTOMAN
     * SABRETOOTH
     * SAND_GOLEM
     * SCRUBBY
     * SEA_TROLL
     * SEA_VIPER
     * SHADE
     * SHADOW
     * SHADOWLORD
     * SHAVO
     * SHIFTER
     * SHIK
     * SHYRELANDS_LOTTOMAN
     * SHYRE_ARCHER
     * SHYRE_BANKER
     * SHYRE_KNIGHT
     * SILENCER
     * SKELEDON
     * SKELEKYTE
     * SKELEMAN
     * SKELETAL_COWMAN
     * SKELE_ELDER
     * SKELE_HOPPER
     * SKELE_PIG
     * SKULL_CREATURE
     * SLIMER
     * SNAPPY
     * SOULSCORNE
     * SOULVYRE
     * SPEARMINT_SNAIL
     */
    /**
     * Every egg below has the same shape: registry path, entity holder, primary (base) colour,
     * secondary (spot) colour, properties. Colours are 0xRRGGBB, so 0xF2F2E1 is red 242, green
     * 242, blue 225. The holder is passed without calling get(), and DeferredSpawnEggItem accepts
     * it as a supplier. The entity type is therefore resolved lazily, not while the egg is built.
     * Because the lambda reads PALADIN only when the item registry runs it, the entity holders may
     * be declared anywhere in the class. The constructor's signature only accepts entity types
     * whose class extends Mob. Each call builds a fresh default Item.Properties, so eggs stack to
     * the default of 64.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PALADIN_SPAWN_EGG =
            ITEMS.register("paladin_spawn_egg", () -> new DeferredSpawnEggItem(PALADIN, 0xF2F2E1, 0x1ECEED, new Item.Properties()));

    /**
     * Registry paths must be unique within ITEMS and limited to lowercase ResourceLocation
     * characters. A repeated path makes register throw at class load. The path also forms the
     * translation key, here item.aoa3.parasect_spawn_egg, so renaming it orphans any existing lang
     * entry and any placed or stored eggs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> PARASECT_SPAWN_EGG =
            ITEMS.register("parasect_spawn_egg", () -> new DeferredSpawnEggItem(PARASECT, 0x4C774B, 0x25DD1F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PARAVITE_SPAWN_EGG =
            ITEMS.register("paravite_spawn_egg", () -> new DeferredSpawnEggItem(PARAVITE, 0xFC4F05, 0xFC9207, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PEPPERMINT_SNAIL_SPAWN_EGG =
            ITEMS.register("peppermint_snail_spawn_egg", () -> new DeferredSpawnEggItem(PEPPERMINT_SNAIL, 0xD81B17, 0xE29795, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PINCHER_SPAWN_EGG =
            ITEMS.register("pincher_spawn_egg", () -> new DeferredSpawnEggItem(PINCHER, 0x07234F, 0x13C9D6, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> POD_PLANT_SPAWN_EGG =
            ITEMS.register("pod_plant_spawn_egg", () -> new DeferredSpawnEggItem(POD_PLANT, 0x13F231, 0xD3D39E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> POLYTOM_SPAWN_EGG =
            ITEMS.register("polytom_spawn_egg", () -> new DeferredSpawnEggItem(POLYTOM, 0x724F02, 0x1E1A12, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRECASIAN_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("precasian_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(PRECASIAN_LOTTOMAN, 0x144C0A, 0xECF2EA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMITIVE_CARROTOP_SPAWN_EGG =
            ITEMS.register("primitive_carrotop_spawn_egg", () -> new DeferredSpawnEggItem(PRIMITIVE_CARROTOP, 0xAEAB82, 0x257915, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_BANKER_SPAWN_EGG =
            ITEMS.register("primordial_banker_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_BANKER, 0xE01414, 0x141212, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_GUIDE_SPAWN_EGG =
            ITEMS.register("primordial_guide_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_GUIDE, 0x6B6161, 0x2D2B2B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_MERCHANT_SPAWN_EGG =
            ITEMS.register("primordial_merchant_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_MERCHANT, 0x0DE22D, 0x131613, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_SPELLBINDER_SPAWN_EGG =
            ITEMS.register("primordial_spellbinder_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_SPELLBINDER, 0x1029A5, 0x7B8FE5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PRIMORDIAL_WIZARD_SPAWN_EGG =
            ITEMS.register("primordial_wizard_spawn_egg", () -> new DeferredSpawnEggItem(PRIMORDIAL_WIZARD, 0x3D0977, 0xC6B8D6, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PROFESSOR_SPAWN_EGG =
            ITEMS.register("professor_spawn_egg", () -> new DeferredSpawnEggItem(PROFESSOR, 0xCDE51B, 0x191916, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PROSHIELD_SPAWN_EGG =
            ITEMS.register("proshield_spawn_egg", () -> new DeferredSpawnEggItem(PROSHIELD, 0xD7DBA4, 0xA2AA44, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> PURPLE_FLOWER_SPAWN_EGG =
            ITEMS.register("purple_flower_spawn_egg", () -> new DeferredSpawnEggItem(PURPLE_FLOWER, 0x21DB13, 0x671BAA, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAINICORN_SPAWN_EGG =
            ITEMS.register("rainicorn_spawn_egg", () -> new DeferredSpawnEggItem(RAINICORN, 0xE5E3E3, 0x77937D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAMRADON_SPAWN_EGG =
            ITEMS.register("ramradon_spawn_egg", () -> new DeferredSpawnEggItem(RAMRADON, 0x7FA586, 0x7A7F7B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAWBONE_SPAWN_EGG =
            ITEMS.register("rawbone_spawn_egg", () -> new DeferredSpawnEggItem(RAWBONE, 0xBFACBB, 0xE0C9DB, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RAXXAN_SPAWN_EGG =
            ITEMS.register("raxxan_spawn_egg", () -> new DeferredSpawnEggItem(RAXXAN, 0x4F474D, 0x6B2C5A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REALMSHIFTER_SPAWN_EGG =
            ITEMS.register("realmshifter_spawn_egg", () -> new DeferredSpawnEggItem(REALMSHIFTER, 0x2D10BC, 0x1B1A1E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REAVER_SPAWN_EGG =
            ITEMS.register("reaver_spawn_egg", () -> new DeferredSpawnEggItem(REAVER, 0x160707, 0xA53636, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_GUARDIAN_SPAWN_EGG =
            ITEMS.register("red_guardian_spawn_egg", () -> new DeferredSpawnEggItem(RED_GUARDIAN, 0x777673, 0x933232, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_RUNE_TEMPLAR_SPAWN_EGG =
            ITEMS.register("red_rune_templar_spawn_egg", () -> new DeferredSpawnEggItem(RED_RUNE_TEMPLAR, 0x514E4E, 0xC11919, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RED_RUNIC_LIFEFORM_SPAWN_EGG =
            ITEMS.register("red_runic_lifeform_spawn_egg", () -> new DeferredSpawnEggItem(RED_RUNIC_LIFEFORM, 0x0B23DD, 0x12B0E5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> REFLUCT_SPAWN_EGG =
            ITEMS.register("refluct_spawn_egg", () -> new DeferredSpawnEggItem(REFLUCT, 0x11F909, 0xB4D1B3, new Item.Properties()));

    /**
     * Fields are kept in ascending order of registry path by character code. '_' (95) sorts before
     * 'b' (98), which is why rock_crawler comes ahead of rockbiter, and runic_golem ahead of
     * runicorn. Nothing reads this order; it only fixes where a new egg belongs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROCK_CRAWLER_SPAWN_EGG =
            ITEMS.register("rock_crawler_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_CRAWLER, 0x606860, 0xE3EDE3, new Item.Properties()));

    /**
     * Shares primary 0x606860 with ROCK_CRAWLER_SPAWN_EGG; only the spot colour tells the two eggs
     * apart.
     */
    public static final DeferredItem<DeferredSpawnEggItem> ROCK_CRITTER_SPAWN_EGG =
            ITEMS.register("rock_critter_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_CRITTER, 0x606860, 0x2A2D2A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCK_RIDER_SPAWN_EGG =
            ITEMS.register("rock_rider_spawn_egg", () -> new DeferredSpawnEggItem(ROCK_RIDER, 0x663915, 0x2A330A, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCKBITER_SPAWN_EGG =
            ITEMS.register("rockbiter_spawn_egg", () -> new DeferredSpawnEggItem(ROCKBITER, 0x71726A, 0xCEE51D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> ROCKY_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("rocky_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(ROCKY_LOTTOMAN, 0xE6E3EF, 0x2A292D, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_GOLEM_SPAWN_EGG =
            ITEMS.register("runic_golem_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_GOLEM, 0x470A68, 0x2964C4, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_GUARDIAN_SPAWN_EGG =
            ITEMS.register("runic_guardian_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_GUARDIAN, 0x052251, 0x6F7784, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNIC_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("runic_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(RUNIC_LOTTOMAN, 0x0F60DB, 0xE1E6ED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> RUNICORN_SPAWN_EGG =
            ITEMS.register("runicorn_spawn_egg", () -> new DeferredSpawnEggItem(RUNICORN, 0x529293, 0x494F4F, new Item.Properties()));

    /**
     * Shares primary 0x529293 with RUNICORN_SPAWN_EGG and differs only in the spot colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> RUNICORN_RIDER_SPAWN_EGG =
            ITEMS.register("runicorn_rider_spawn_egg", () -> new DeferredSpawnEggItem(RUNICORN_RIDER, 0x529293, 0x083AA0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SABRETOOTH_SPAWN_EGG =
            ITEMS.register("sabretooth_spawn_egg", () -> new DeferredSpawnEggItem(SABRETOOTH, 0xCC850C, 0x16130E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SAND_GOLEM_SPAWN_EGG =
            ITEMS.register("sand_golem_spawn_egg", () -> new DeferredSpawnEggItem(SAND_GOLEM, 0x2B241A, 0x7F7463, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SCRUBBY_SPAWN_EGG =
            ITEMS.register("scrubby_spawn_egg", () -> new DeferredSpawnEggItem(SCRUBBY, 0xDB3030, 0xB78519, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SEA_TROLL_SPAWN_EGG =
            ITEMS.register("sea_troll_spawn_egg", () -> new DeferredSpawnEggItem(SEA_TROLL, 0x14B4E0, 0xDA13DD, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SEA_VIPER_SPAWN_EGG =
            ITEMS.register("sea_viper_spawn_egg", () -> new DeferredSpawnEggItem(SEA_VIPER, 0x14B4E5, 0x75A8B7, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHADE_SPAWN_EGG =
            ITEMS.register("shade_spawn_egg", () -> new DeferredSpawnEggItem(SHADE, 0x422121, 0xCEC0C0, new Item.Properties()));

    /**
     * Uses exactly the same colour pair as SHADE_SPAWN_EGG. Colours are not required to be unique,
     * so these two eggs are tinted identically.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SHADOW_SPAWN_EGG =
            ITEMS.register("shadow_spawn_egg", () -> new DeferredSpawnEggItem(SHADOW, 0x422121, 0xCEC0C0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHADOWLORD_SPAWN_EGG =
            ITEMS.register("shadowlord_spawn_egg", () -> new DeferredSpawnEggItem(SHADOWLORD, 0x070707, 0xA39B9B, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHAVO_SPAWN_EGG =
            ITEMS.register("shavo_spawn_egg", () -> new DeferredSpawnEggItem(SHAVO, 0xE8CCCC, 0x2D2828, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHIFTER_SPAWN_EGG =
            ITEMS.register("shifter_spawn_egg", () -> new DeferredSpawnEggItem(SHIFTER, 0x161111, 0x0A0606, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHIK_SPAWN_EGG =
            ITEMS.register("shik_spawn_egg", () -> new DeferredSpawnEggItem(SHIK, 0x727272, 0x3C3C3C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_ARCHER_SPAWN_EGG =
            ITEMS.register("shyre_archer_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_ARCHER, 0xDBA211, 0xEAF215, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_BANKER_SPAWN_EGG =
            ITEMS.register("shyre_banker_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_BANKER, 0xEA8417, 0x10CCED, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRE_KNIGHT_SPAWN_EGG =
            ITEMS.register("shyre_knight_spawn_egg", () -> new DeferredSpawnEggItem(SHYRE_KNIGHT, 0x0EC4ED, 0xC9EA0E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SHYRELANDS_LOTTOMAN_SPAWN_EGG =
            ITEMS.register("shyrelands_lottoman_spawn_egg", () -> new DeferredSpawnEggItem(SHYRELANDS_LOTTOMAN, 0xE2ED0E, 0xEAEADE, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SILENCER_SPAWN_EGG =
            ITEMS.register("silencer_spawn_egg", () -> new DeferredSpawnEggItem(SILENCER, 0x473720, 0xD3CDC4, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELE_ELDER_SPAWN_EGG =
            ITEMS.register("skele_elder_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_ELDER, 0xDBD7D0, 0xBCB9B5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELE_HOPPER_SPAWN_EGG =
            ITEMS.register("skele_hopper_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_HOPPER, 0xDBD7D0, 0xB2ACA4, new Item.Properties()));

    /**
     * Uses exactly the same colour pair as SKELE_ELDER_SPAWN_EGG, so both eggs are tinted
     * identically. SKELE_HOPPER_SPAWN_EGG keeps the same primary, 0xDBD7D0, but a different spot
     * colour.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SKELE_PIG_SPAWN_EGG =
            ITEMS.register("skele_pig_spawn_egg", () -> new DeferredSpawnEggItem(SKELE_PIG, 0xDBD7D0, 0xBCB9B5, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELEDON_SPAWN_EGG =
            ITEMS.register("skeledon_spawn_egg", () -> new DeferredSpawnEggItem(SKELEDON, 0xDBC6AB, 0xF7F1EA, new Item.Properties()));

    /**
     * Shares primary 0xDBC6AB with SKELEDON_SPAWN_EGG; only the spot colour differs.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SKELEKYTE_SPAWN_EGG =
            ITEMS.register("skelekyte_spawn_egg", () -> new DeferredSpawnEggItem(SKELEKYTE, 0xDBC6AB, 0xD3D1CF, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELEMAN_SPAWN_EGG =
            ITEMS.register("skeleman_spawn_egg", () -> new DeferredSpawnEggItem(SKELEMAN, 0xD5CEEF, 0x46444C, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKELETAL_COWMAN_SPAWN_EGG =
            ITEMS.register("skeletal_cowman_spawn_egg", () -> new DeferredSpawnEggItem(SKELETAL_COWMAN, 0x2D230C, 0xD6CFC0, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SKULL_CREATURE_SPAWN_EGG =
            ITEMS.register("skull_creature_spawn_egg", () -> new DeferredSpawnEggItem(SKULL_CREATURE, 0x261802, 0x33233F, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SLIMER_SPAWN_EGG =
            ITEMS.register("slimer_spawn_egg", () -> new DeferredSpawnEggItem(SLIMER, 0x38363A, 0x0EED3E, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SNAPPY_SPAWN_EGG =
            ITEMS.register("snappy_spawn_egg", () -> new DeferredSpawnEggItem(SNAPPY, 0x180223, 0x090247, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SOULSCORNE_SPAWN_EGG =
            ITEMS.register("soulscorne_spawn_egg", () -> new DeferredSpawnEggItem(SOULSCORNE, 0xE1F904, 0x0EEBEF, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SOULVYRE_SPAWN_EGG =
            ITEMS.register("soulvyre_spawn_egg", () -> new DeferredSpawnEggItem(SOULVYRE, 0xE0F70E, 0x14E5DB, new Item.Properties()));

    public static final DeferredItem<DeferredSpawnEggItem> SPEARMINT_SNAIL_SPAWN_EGG =
            ITEMS.register("spearmint_snail_spawn_egg", () -> new DeferredSpawnEggItem(SPEARMINT_SNAIL, 0x07F41F, 0xE3F2E5, new Item.Properties()));

    /**
     * Holds the entity types and spawn-egg items registered by this class. Every entry is a deferred
     * holder: nothing is built when the class loads. Each supplier runs only when its register fires,
     * and referenced holders are only read at that point.
     */
    /**
     * The egg takes the entity holder as a supplier and resolves it only when the type is needed.
     * That lets the egg be registered before the entity type exists. The two hex values are the
     * egg's base colour and spot colour, each a 24-bit RGB value. The qualified name is needed
     * because a field declared later may not be named by its simple name in an earlier
     * initializer. Inside the lambda the field is read only when the supplier runs, after class
     * initialisation has assigned it.
     */
    public static final DeferredItem<DeferredSpawnEggItem> SPECTRAL_WIZARD_SPAWN_EGG = ITEMS.register("spectral_wizard_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPECTRAL_WIZARD, 0xE8F4EA, 0x00CDF2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPHINX_SPAWN_EGG = ITEMS.register("sphinx_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPHINX, 0xE6EEEF, 0xCCCECE, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPIRIT_GUARDIAN_SPAWN_EGG = ITEMS.register("spirit_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPIRIT_GUARDIAN, 0xE8ECEF, 0xD3CFA5, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SPIRIT_PROTECTOR_SPAWN_EGG = ITEMS.register("spirit_protector_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SPIRIT_PROTECTOR, 0xE8ECEF, 0xE2DB9A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SQUASHER_SPAWN_EGG = ITEMS.register("squasher_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SQUASHER, 0x577A3B, 0x909B61, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STALKER_SPAWN_EGG = ITEMS.register("stalker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STALKER, 0x0F0606, 0x1C1B1B, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STICKY_SPAWN_EGG = ITEMS.register("sticky_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STICKY, 0xFFFFFF, 0xD6E817, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STIMULO_SPAWN_EGG = ITEMS.register("stimulo_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STIMULO, 0x09F7F7, 0xE1F720, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STIMULOSUS_SPAWN_EGG = ITEMS.register("stimulosus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STIMULOSUS, 0x09F7F7, 0xD4E822, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STITCHES_SPAWN_EGG = ITEMS.register("stitches_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STITCHES, 0xDD3C0F, 0x9B7368, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STORE_KEEPER_SPAWN_EGG = ITEMS.register("store_keeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STORE_KEEPER, 0x2B1B05, 0xA0AFAF, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELE_HOPPER_SPAWN_EGG = ITEMS.register("strong_skele_hopper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELE_HOPPER, 0xEFEDE8, 0xCECBC4, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELE_PIG_SPAWN_EGG = ITEMS.register("strong_skele_pig_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELE_PIG, 0xEFEDE8, 0x939290, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> STRONG_SKELEMAN_SPAWN_EGG = ITEMS.register("strong_skeleman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.STRONG_SKELEMAN, 0xEFEDE8, 0xF7EFDE, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SUGARFACE_SPAWN_EGG = ITEMS.register("sugarface_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SUGARFACE, 0xB68DBF, 0xF0E6F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SUNNY_SPAWN_EGG = ITEMS.register("sunny_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SUNNY, 0x09F711, 0xD1D117, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> SYSKER_SPAWN_EGG = ITEMS.register("sysker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.SYSKER, 0xE3FC05, 0x09F9DD, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TERRADON_SPAWN_EGG = ITEMS.register("terradon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TERRADON, 0x664D19, 0xBAB1A0, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TERRESTRIAL_SPAWN_EGG = ITEMS.register("terrestrial_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TERRESTRIAL, 0x56034C, 0xEF0ED5, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TIPSY_SPAWN_EGG = ITEMS.register("tipsy_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TIPSY, 0x10E5E5, 0xD1C8BA, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOKEN_COLLECTOR_SPAWN_EGG = ITEMS.register("token_collector_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOKEN_COLLECTOR, 0x68620A, 0xD3C60C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TORTIONE_SPAWN_EGG = ITEMS.register("tortione_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TORTIONE, 0x436015, 0x84A013, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOXIC_LOTTOMAN_SPAWN_EGG = ITEMS.register("toxic_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOXIC_LOTTOMAN, 0x075106, 0x8A918A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOXXULOUS_SPAWN_EGG = ITEMS.register("toxxulous_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOXXULOUS, 0x304F12, 0x1F2816, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TOY_MERCHANT_SPAWN_EGG = ITEMS.register("toy_merchant_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TOY_MERCHANT, 0x77570A, 0xD6AB48, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TRACKER_SPAWN_EGG = ITEMS.register("tracker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TRACKER, 0xED470B, 0xEFA913, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TRICKSTER_SPAWN_EGG = ITEMS.register("trickster_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TRICKSTER, 0x222321, 0x72756F, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TROLL_TRADER_SPAWN_EGG = ITEMS.register("troll_trader_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TROLL_TRADER, 0x0BE5ED, 0x06563D, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TROTTER_SPAWN_EGG = ITEMS.register("trotter_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TROTTER, 0xF76504, 0xF4EC04, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> TWINKLING_LOTTOMAN_SPAWN_EGG = ITEMS.register("twinkling_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.TWINKLING_LOTTOMAN, 0x0CD137, 0xCBDBCF, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> UNDEAD_TROLL_SPAWN_EGG = ITEMS.register("undead_troll_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.UNDEAD_TROLL, 0x22043D, 0xE0D7E8, new Item.Properties()));
    /**
     * These three eggs name holders declared at the top of this class, so the simple name is legal
     * here. Each egg's registry name is the entity name plus "_spawn_egg". Keep that pairing when
     * adding entries, so the item id, model and lang keys line up with the entity.
     */
    public static final DeferredItem<DeferredSpawnEggItem> URIOH_SPAWN_EGG = ITEMS.register("urioh_spawn_egg",
            () -> new DeferredSpawnEggItem(URIOH, 0x2D2A30, 0xD4CEDB, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> URKA_SPAWN_EGG = ITEMS.register("urka_spawn_egg",
            () -> new DeferredSpawnEggItem(URKA, 0x191819, 0xF3F2F4, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> URV_SPAWN_EGG = ITEMS.register("urv_spawn_egg",
            () -> new DeferredSpawnEggItem(URV, 0x2D2B2B, 0x7F1010, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VALKYRIE_SPAWN_EGG = ITEMS.register("valkyrie_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VALKYRIE, 0x302216, 0xA041D3, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VINE_WIZARD_SPAWN_EGG = ITEMS.register("vine_wizard_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VINE_WIZARD, 0x0C3A11, 0xBF1E1E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VINOCORNE_SPAWN_EGG = ITEMS.register("vinocorne_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VINOCORNE, 0x4B7248, 0xA56197, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISAGE_SPAWN_EGG = ITEMS.register("visage_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISAGE, 0x3F3B3E, 0xE074C3, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISUALENT_SPAWN_EGG = ITEMS.register("visualent_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISUALENT, 0x4F434B, 0x831599, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISULAR_SPAWN_EGG = ITEMS.register("visular_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISULAR, 0xF40CED, 0xC11BBC, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VISULON_SPAWN_EGG = ITEMS.register("visulon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VISULON, 0xF20EEA, 0xEA3CE1, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOLIANT_SPAWN_EGG = ITEMS.register("voliant_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOLIANT, 0x0C63A0, 0x3E83B7, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOLTRON_SPAWN_EGG = ITEMS.register("voltron_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOLTRON, 0xA3A80F, 0x23231E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> VOXXULON_SPAWN_EGG = ITEMS.register("voxxulon_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.VOXXULON, 0x273321, 0x5ADB1A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WEB_REAPER_SPAWN_EGG = ITEMS.register("web_reaper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WEB_REAPER, 0x26100A, 0x161414, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WINGED_CREEPER_SPAWN_EGG = ITEMS.register("winged_creeper_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WINGED_CREEPER, 0x076606, 0x647C63, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> WITHERING_LOTTOMAN_SPAWN_EGG = ITEMS.register("withering_lottoman_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.WITHERING_LOTTOMAN, 0xEDF4EF, 0x292B2A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> XXEUS_SPAWN_EGG = ITEMS.register("xxeus_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.XXEUS, 0x8C7B0F, 0x15DBBD, new Item.Properties()));
    /**
     * Eggs are kept in alphabetical order of registry name. Keep that order when inserting, so a
     * duplicate name shows up next to its twin.
     */
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_FLOWER_SPAWN_EGG = ITEMS.register("yellow_flower_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_FLOWER, 0x11D62B, 0xD9F40E, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_GUARDIAN_SPAWN_EGG = ITEMS.register("yellow_guardian_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_GUARDIAN, 0x6C6D63, 0xDAED09, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_RUNE_TEMPLAR_SPAWN_EGG = ITEMS.register("yellow_rune_templar_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_RUNE_TEMPLAR, 0x232322, 0x0F0F0C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> YELLOW_RUNIC_LIFEFORM_SPAWN_EGG = ITEMS.register("yellow_runic_lifeform_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.YELLOW_RUNIC_LIFEFORM, 0x1089E5, 0xD7F20C, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_BANKER_SPAWN_EGG = ITEMS.register("zal_banker_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_BANKER, 0xB6BC0F, 0x3F3F3A, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_CHILD_SPAWN_EGG = ITEMS.register("zal_child_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_CHILD, 0xEAEADA, 0x282823, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_CITIZEN_SPAWN_EGG = ITEMS.register("zal_citizen_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_CITIZEN, 0xF2F2E6, 0x353531, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_GROCER_SPAWN_EGG = ITEMS.register("zal_grocer_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_GROCER, 0x2D1D07, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_HERBALIST_SPAWN_EGG = ITEMS.register("zal_herbalist_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_HERBALIST, 0x0F3806, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_SPELLBINDER_SPAWN_EGG = ITEMS.register("zal_spellbinder_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_SPELLBINDER, 0x350668, 0x605D59, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZAL_VENDOR_SPAWN_EGG = ITEMS.register("zal_vendor_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZAL_VENDOR, 0x3F3E3F, 0x97939B, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZARG_SPAWN_EGG = ITEMS.register("zarg_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZARG, 0x1B85D6, 0xC9E1F2, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZHINX_SPAWN_EGG = ITEMS.register("zhinx_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZHINX, 0xA8B6BF, 0xC6D162, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> ZORP_SPAWN_EGG = ITEMS.register("zorp_spawn_egg",
            () -> new DeferredSpawnEggItem(AoAPlusEntities.ZORP, 0x10B0E5, 0xDAECF2, new Item.Properties()));

    /**
     * Registers the default attribute set for one entity type during the attribute-creation event.
     * A living entity type needs its attributes supplied here before any instance can be created.
     * The attribute map is built at call time, so values set on the builder later are not picked
     * up. Call this once per type in each event.
     */
    private static void put(final EntityAttributeCreationEvent ev, final AoAEntityStats.AttributeBuilder builder) {
        ev.put(builder.entityType(), builder.attributeMap().build());
    }

    /**
     * Registers this mod's entity types and fills their default attributes. Every field below calls
     * ENTITIES.register while the class is being initialised, so ENTITIES must already hold its
     * register when the first of these initialisers runs. The qualified name AoAPlusEntities.ENTITIES
     * gets past the compiler's forward-reference check, but it would read null if ENTITIES were
     * initialised later in textual order. Each type is registered under a short path and built with
     * the same path in the "aoa3" namespace. A rename has to change both strings or they drift apart.
     * clientTrackingRange is counted in chunks, so 8 means clients are sent the entity within 8 × 16 =
     * 128 blocks. Where eyeHeight is left out, the builder puts the eyes at 0.85 of the height. HOST's
     * explicit 1.753125 is exactly that default for its 2.0625 height (2.0625 × 0.85).
     */
    // ══════════════════════════════════════════════════════════════
    // Attributes
    // ══════════════════════════════════════════════════════════════
    private static void attributes(EntityAttributeCreationEvent ev) {
        // Supplies the default attribute set for each living type when the
        // EntityAttributeCreationEvent fires. Each type gets exactly one entry in this body, so
        // look for the existing line before adding one. The DeferredHolder.get() calls only
        // resolve once the entity-type registry has been filled. The attribute creation event
        // comes after registration, so the holders are bound by the time this runs. This first
        // entry is the only one that goes straight to ev.put, with the entity class's own
        // createAttributes() in place of an AttributeBuilder chain. It also sits ahead of the
        // alphabetical list.
        ev.put(SHADOW_STALKER.get(), ShadowStalkerEntity.createAttributes().build());
        // From here on, entries run in alphabetical order of the constant name, which makes a
        // missing or doubled type easy to spot. Entries built with create never set meleeStrength,
        // projectileDamage or aggroRange. They carry only health, a speed, followRange and
        // sometimes knockbackResist, armour or flyingSpeed. Every createMonster entry ends with
        // aggroRange(16), and none has a followRange below that 16.
        put(ev, AttributeBuilder.create(ABYSSAL_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        // Every flying type in this table sets flyingSpeed and leaves out moveSpeed. All flyers
        // use 0.28 except NIGHTFLY. Every entry that sets projectileDamage has a followRange of at
        // least 24, while plain melee walkers mostly stay at 16.
        put(ev, AttributeBuilder.createMonster(AIRHEAD.get()).health(2).followRange(24).flyingSpeed(0.28).projectileDamage(13.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ALARMO.get()).health(62.1).moveSpeed(0.2875).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AMPHIBIOR.get()).health(93.3).moveSpeed(0.2875).meleeStrength(12.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AMPHIBIYTE.get()).health(84.8).moveSpeed(0.28).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ANEMIA.get()).health(73.8).knockbackResist(0.5).followRange(24).flyingSpeed(0.28).projectileDamage(10).aggroRange(16));
        // ANGELICA is a create entry that still flies: it has flyingSpeed and no moveSpeed, like
        // the createMonster flyers.
        put(ev, AttributeBuilder.create(ANGELICA.get()).health(15).knockbackResist(0.1).followRange(24).flyingSpeed(0.28));
        put(ev, AttributeBuilder.createMonster(ANGLER.get()).health(86.8).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(APPARITION.get()).health(67.3).moveSpeed(0.25).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARC_FLOWER.get()).health(1).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARC_WIZARD.get()).health(110.2).moveSpeed(0.207).knockbackResist(0.1).followRange(24).projectileDamage(14.7).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCBEAST.get()).health(124.5).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCHVINE.get()).health(82.2).moveSpeed(0.275).meleeStrength(12.6).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARCWORM.get()).health(120).moveSpeed(0.2875).meleeStrength(14.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARIEL.get()).health(88.8).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ARKZYNE.get()).health(101.8).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(AROCKNID.get()).health(62.8).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.8).followRange(16).armour(2).aggroRange(16));
        // ASSASSIN was registered above as a CREATURE, and to match it gets create here, with no
        // melee or aggro stats.
        put(ev, AttributeBuilder.create(ASSASSIN.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(AXIOLIGHT.get()).health(122.5).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.1).followRange(16).aggroRange(16));
        // The BANE boss has 675 health and knockbackResist 0.8. BANE_CLONE and BIG_BANE_CLONE
        // below share its moveSpeed and knockbackResist but have only 1 and 10 health.
        put(ev, AttributeBuilder.createMonster(BANE.get()).health(675).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BANE_CLONE.get()).health(1).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BANSHEE.get()).health(84.2).moveSpeed(0.27).meleeStrength(12.6).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(BARON_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        // BARONESS has a followRange of 50, well past the 16 or 24 most monsters use. Only
        // CORALLUS and SHADOWLORD, at 52, reach further.
        put(ev, AttributeBuilder.createMonster(BARONESS.get()).health(750).moveSpeed(0.207).knockbackResist(1).followRange(50).projectileDamage(7.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BASILISK.get()).health(91.3).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.1).followRange(16).aggroRange(16));
        // A moveSpeed of 0 leaves BAUMBA unable to walk. The same zero is used for DESTRUCTOR,
        // DISTORTER, GOLDUM, GOLDUS, HIDING_FUNGI, MUNCHER, VOXXULON and the four rune templars.
        // It is also used for the create types DUNGEON_KEEPER, NIGHT_WATCHER and TOKEN_COLLECTOR.
        put(ev, AttributeBuilder.createMonster(BAUMBA.get()).health(101.1).moveSpeed(0).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BIG_BANE_CLONE.get()).health(10).moveSpeed(0.2875).meleeStrength(19.8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BLOODSUCKER.get()).health(84.8).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.3).followRange(16).aggroRange(16));
        // BLUE_FLOWER, GREEN_FLOWER and YELLOW_FLOWER share 40 health, meleeStrength 5 and
        // knockbackResist 0.8. ORANGE_FLOWER (30 health, 10 strength) and PURPLE_FLOWER (92
        // health, 2 strength) differ.
        put(ev, AttributeBuilder.createMonster(BLUE_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        // The four guardians share 375 health, moveSpeed 0.207 and followRange 24. All have
        // projectileDamage 12 except YELLOW_GUARDIAN, which has 10.
        put(ev, AttributeBuilder.createMonster(BLUE_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        // The four rune templars (blue, green, red, yellow) are kept identical: 274 health, no
        // movement, knockbackResist 1 and armour set explicitly to 0. A change to one colour is
        // not carried to the others.
        put(ev, AttributeBuilder.createMonster(BLUE_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        // The four runic lifeforms are likewise identical: 66 health, moveSpeed 0.2875,
        // meleeStrength 6, knockbackResist 0.8 and armour 1.
        put(ev, AttributeBuilder.createMonster(BLUE_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BOBO.get()).health(75.8).moveSpeed(0.26).meleeStrength(9).knockbackResist(0.05).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BONE_CREEPER.get()).health(43.2).moveSpeed(0.3).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BONEBACK.get()).health(40).moveSpeed(0.25).meleeStrength(4).knockbackResist(0.1).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.create(BOREIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(BOUNCER.get()).health(85.5).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BROCCOHEAD.get()).health(81).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.25).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(BUGEYE.get()).health(15).moveSpeed(0.29).meleeStrength(3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CANDIED_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CANDY_CORNY.get()).health(68).moveSpeed(0.2875).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CANE_BUG.get()).health(75.1).moveSpeed(0.29).meleeStrength(8.5).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CARROTOP.get()).health(69.2).moveSpeed(0.2875).meleeStrength(9).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CASE_CONSTRUCT.get()).health(72.5).moveSpeed(0.25).meleeStrength(6).knockbackResist(0.2).followRange(16).armour(2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CAVE_CREEP.get()).health(56.2).moveSpeed(0.295).meleeStrength(7.5).knockbackResist(0.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CAVE_CREEPOID.get()).health(56.2).moveSpeed(0.27).meleeStrength(0).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CELEVIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CENTINEL.get()).health(72.5).moveSpeed(0.207).knockbackResist(0.2).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHERRY_BLASTER.get()).health(70.5).moveSpeed(0.207).followRange(24).projectileDamage(9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHIMERA.get()).health(25).moveSpeed(0.2875).meleeStrength(3.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CHOCKO.get()).health(66).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CLUNKHEAD.get()).health(810).moveSpeed(0.207).knockbackResist(1).followRange(24).projectileDamage(9.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_FLIGHT.get()).health(49.8).meleeStrength(7.5).followRange(24).armour(3).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_MIND.get()).health(62.1).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.4).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_RANGE.get()).health(59.5).moveSpeed(0.207).knockbackResist(0.3).followRange(24).armour(3).projectileDamage(10.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_RESISTANCE.get()).health(66).moveSpeed(0.28).meleeStrength(7).knockbackResist(0.15).followRange(16).armour(15).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_SPEED.get()).health(51.7).moveSpeed(0.31).meleeStrength(7.5).knockbackResist(0.1).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_STRENGTH.get()).health(58.9).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.5).followRange(16).armour(3).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CONSTRUCT_OF_TERROR.get()).health(48.5).followRange(24).armour(3).flyingSpeed(0.28).projectileDamage(9.5).aggroRange(16));
        // CORALLUS has a followRange of 52, the longest in the table, tied only with SHADOWLORD.
        put(ev, AttributeBuilder.createMonster(CORALLUS.get()).health(690).moveSpeed(0.3286).meleeStrength(14).knockbackResist(1).followRange(52).aggroRange(16));
        put(ev, AttributeBuilder.create(CORATEE.get()).health(27).moveSpeed(0.2875).knockbackResist(0.8).followRange(16));
        // CORNY is the Gardencia type registered above with a 0.625 × 2.0 box. It fights in melee,
        // with 75.8 health and knockbackResist 0.15.
        put(ev, AttributeBuilder.createMonster(CORNY.get()).health(75.8).moveSpeed(0.2875).meleeStrength(11).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(COTTON_CANDOR.get()).health(1050).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(18).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRAEXXEUS.get()).health(1050).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(8).aggroRange(16));
        // The CREEP boss is registered above as a MONSTER with a 0.7 × 1.75 box. Here it is a
        // ranged walker: projectileDamage 6, followRange 24 and the slower moveSpeed 0.23, with no
        // meleeStrength.
        put(ev, AttributeBuilder.createMonster(CREEP.get()).health(1050).moveSpeed(0.23).knockbackResist(1).followRange(24).projectileDamage(6).aggroRange(16));
        put(ev, AttributeBuilder.create(CREEP_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        // CREEP_COW uses create, matching its CREATURE category. Its 20 health and moveSpeed 0.2
        // are the same as HALYCON's.
        put(ev, AttributeBuilder.create(CREEP_COW.get()).health(20).moveSpeed(0.2).followRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPERLOCK.get()).health(46.5).moveSpeed(0.207).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPIRD.get()).health(40).meleeStrength(4).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(CREEPONIA_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CREEPUPLE.get()).health(53).moveSpeed(0.28).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRUSILISK.get()).health(95.2).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(CRYPTID.get()).health(49.8).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(CRYSTAL_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(CRYSTAL_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(CRYSTOCORE.get()).health(1050).meleeStrength(10).knockbackResist(0.6).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DAWNLIGHT.get()).health(23).moveSpeed(0.2875).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(DAYSEE.get()).health(69.9).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DESTRUCTOR.get()).health(663.4).moveSpeed(0).knockbackResist(1).followRange(24).projectileDamage(13.8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DEVOURER.get()).health(101.8).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DIOCUS.get()).health(55.6).moveSpeed(0.28).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DISTORTER.get()).health(75.8).moveSpeed(0).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DOPPELGANGER.get()).health(79).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.9).followRange(32).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DOUBLER.get()).health(59.5).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DRACYON.get()).health(660).meleeStrength(14).knockbackResist(1).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DUNGEON_KEEPER.get()).health(30).moveSpeed(0).followRange(16));
        put(ev, AttributeBuilder.createMonster(DUST_STRIDER.get()).health(85.5).moveSpeed(0.2875).meleeStrength(11.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DUSTEIVA.get()).health(86.2).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        // DUSTON is registered above as a 0.6 × 1.5 MONSTER. It is treated as a flyer, with
        // flyingSpeed and no moveSpeed, and it attacks in melee only.
        put(ev, AttributeBuilder.createMonster(DUSTON.get()).health(97.8).meleeStrength(11).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(DUSTOPIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(DWELLER.get()).health(46.5).moveSpeed(0.3).meleeStrength(6.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(DYREHORN.get()).health(53).moveSpeed(0.329).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        // EEO, the smallest animal registered above, gets 10 health, half of HALYCON's and
        // CREEP_COW's 20.
        put(ev, AttributeBuilder.create(EEO.get()).health(10).moveSpeed(0.3).followRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELE_HOPPER.get()).health(55.6).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELE_PIG.get()).health(79).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELITE_SKELEMAN.get()).health(92).moveSpeed(0.207).followRange(24).projectileDamage(7).aggroRange(16));
        put(ev, AttributeBuilder.create(ELKANYNE.get()).health(20).moveSpeed(0.2875).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(ELUSIVE.get()).health(750).moveSpeed(0.2875).meleeStrength(10).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ELUSIVE_CLONE.get()).health(30).moveSpeed(0.2875).meleeStrength(8).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ENFORCER.get()).health(71.8).moveSpeed(0.25).meleeStrength(10).knockbackResist(0.4).followRange(16).armour(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EVERBEAST.get()).health(40).moveSpeed(0.25).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EXOHEAD.get()).health(49.8).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(EXPLODOT.get()).health(30).meleeStrength(1).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.create(EXPLOSIVES_EXPERT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(FACELESS_FLOATER.get()).health(99.2).moveSpeed(0.27).meleeStrength(12.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FAKE_ZORP.get()).health(88.1).moveSpeed(0.2875).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FENIX.get()).health(1).moveSpeed(0.27).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FIEND.get()).health(72.5).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FISCHER.get()).health(65.3).moveSpeed(0.3).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FISHIX.get()).health(30).moveSpeed(0.2875).meleeStrength(4).knockbackResist(0.1).followRange(16).aggroRange(16));
        // FLASH has 450 health and full knockbackResist. Its moveSpeed is 0.329, the fast value
        // most create NPCs also use.
        put(ev, AttributeBuilder.createMonster(FLASH.get()).health(450).moveSpeed(0.329).meleeStrength(7.6).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FLESH_EATER.get()).health(75.8).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(FLORO_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(FLOWERFACE.get()).health(71.2).moveSpeed(0.2875).meleeStrength(9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FLYE.get()).health(46.5).meleeStrength(6).knockbackResist(0.2).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGAT.get()).health(66).meleeStrength(8).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGBACK.get()).health(72.5).moveSpeed(0.27).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGIK.get()).health(85.5).moveSpeed(0.207).knockbackResist(0.7).followRange(24).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGOCK.get()).health(72.5).moveSpeed(0.2875).meleeStrength(9).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FUNGUNG.get()).health(79).moveSpeed(0.2875).meleeStrength(11).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(FURLION.get()).health(20).moveSpeed(0.329).meleeStrength(2.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GADGETOID.get()).health(85.5).moveSpeed(0.27).meleeStrength(11).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GHASTUS.get()).health(15).moveSpeed(0.2875).meleeStrength(10.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GIANT_SNAIL.get()).health(66).moveSpeed(0.25).meleeStrength(7.5).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GINGERBIRD.get()).health(65.3).meleeStrength(8).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GINGERBREAD_MAN.get()).health(75.8).moveSpeed(0.28).meleeStrength(11.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GOALBY.get()).health(30).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(GOLDEN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(GOLDUM.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GOLDUS.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(GORB_ARMS_DEALER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(GORB_CITIZEN.get()).health(20).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(GORB_ENGINEER.get()).health(30).moveSpeed(0.329).followRange(16));
        // GRAW flies (flyingSpeed, no moveSpeed) and has the 36 followRange shared by the other
        // large flying bosses here. Its projectileDamage of 4 is low against its 900 health.
        put(ev, AttributeBuilder.createMonster(GRAW.get()).health(900).knockbackResist(1).followRange(36).flyingSpeed(0.28).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GREEN_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GRILLFACE.get()).health(99.2).moveSpeed(0.2875).meleeStrength(14.4).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GROBBLER.get()).health(69.2).moveSpeed(0.3).meleeStrength(8).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(GYRO.get()).health(1000).followRange(36).flyingSpeed(0.28).projectileDamage(5).aggroRange(16));
        // HAG is registered above as a MONSTER with a 0.6 × 1.75 box. It is ranged, with
        // projectileDamage 4 and followRange 24, but only 15 health.
        put(ev, AttributeBuilder.createMonster(HAG.get()).health(15).moveSpeed(0.23).followRange(24).projectileDamage(4).aggroRange(16));
        // HALYCON matches CREEP_COW exactly: create, 20 health, moveSpeed 0.2.
        put(ev, AttributeBuilder.create(HALYCON.get()).health(20).moveSpeed(0.2).followRange(16));
        put(ev, AttributeBuilder.createMonster(HAPPY.get()).health(61.5).moveSpeed(0.207).followRange(24).projectileDamage(7.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HARKOS.get()).health(540).moveSpeed(0.329).meleeStrength(9.2).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(HAUNTED_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(HIDING_FUNGI.get()).health(1).moveSpeed(0).meleeStrength(0).knockbackResist(1).followRange(16).aggroRange(16));
        // HIVE_KING has 900 health in a 1.2 × 1.5 box. HIVE_WORKER, on the next line, shares its
        // knockbackResist 0.8 and moveSpeed but has 30 health with a higher meleeStrength.
        put(ev, AttributeBuilder.createMonster(HIVE_KING.get()).health(900).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HIVE_WORKER.get()).health(30).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.8).followRange(16).aggroRange(16));
        // HOST is the Creeponia type with the 2.1875 × 2.0625 box. Its meleeStrength is explicitly
        // 0 while it still has aggroRange and followRange like the other monsters.
        put(ev, AttributeBuilder.createMonster(HOST.get()).health(131).moveSpeed(0.23).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(HUNTER.get()).health(94).moveSpeed(0.3).meleeStrength(12.9).knockbackResist(0.25).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(INMATE_X.get()).health(103.7).moveSpeed(0.2875).meleeStrength(12.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(INMATE_Y.get()).health(108.2).moveSpeed(0.27).meleeStrength(13.8).knockbackResist(0.2).followRange(16).aggroRange(16));
        // IOSAUR is the only entry that sets stepHeight. At 3, it can walk straight up three-block
        // rises where the default step height is 0.6.
        put(ev, AttributeBuilder.createMonster(IOSAUR.get()).health(260).moveSpeed(0.26).meleeStrength(14).knockbackResist(1).stepHeight(3).followRange(24).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(JAWE.get()).health(74.5).moveSpeed(0.28).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(JUMBO.get()).health(79).moveSpeed(0.28).meleeStrength(10).knockbackResist(0.35).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KAIYU.get()).health(59.5).moveSpeed(0.23).knockbackResist(0.1).followRange(24).projectileDamage(9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KAJAROS.get()).health(675).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KEELER.get()).health(59.5).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KING_CREEPER.get()).health(69.2).moveSpeed(0.23).meleeStrength(0).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KING_SHROOMUS.get()).health(690).moveSpeed(0.207).knockbackResist(1).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KLOBBER.get()).health(450).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KOKO.get()).health(66).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KRANKY.get()).health(69.2).moveSpeed(0.29).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(KROR.get()).health(810).moveSpeed(0.2875).meleeStrength(28).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LELYETIAN_CASTER.get()).health(53).moveSpeed(0.23).followRange(24).projectileDamage(7).aggroRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(LELYETIAN_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LELYETIAN_WARRIOR.get()).health(56.2).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LIGHTWALKER.get()).health(123.2).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LIVING_FUNGI.get()).health(30).moveSpeed(0.2875).meleeStrength(2.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LOLLYPOPPER.get()).health(66).moveSpeed(0.295).meleeStrength(8).knockbackResist(0.05).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LOST_SOUL.get()).health(95.2).moveSpeed(0.2875).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(LUNAR_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(LUNARCHER.get()).health(90.7).followRange(24).flyingSpeed(0.28).projectileDamage(13.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LURKER.get()).health(105).moveSpeed(0.2875).meleeStrength(14.7).knockbackResist(0.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(LUXOCRON.get()).health(123.9).moveSpeed(0.2875).meleeStrength(13.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MAGICAL_CREEPER.get()).health(49.8).moveSpeed(0.25).meleeStrength(0).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHACHRON.get()).health(88.1).moveSpeed(0.295).meleeStrength(10.5).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHAMATON.get()).health(92).moveSpeed(0.295).meleeStrength(11).knockbackResist(0.8).followRange(16).armour(3.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHBOT.get()).health(900).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MECHYON.get()).health(69.2).moveSpeed(0.295).meleeStrength(11).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MERKYRE.get()).health(91.3).moveSpeed(0.26).meleeStrength(12.6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MERMAGE.get()).health(98.5).moveSpeed(0.207).followRange(24).projectileDamage(13.2).aggroRange(16));
        put(ev, AttributeBuilder.create(METALLOID.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(MIRAGE.get()).health(375).moveSpeed(0.23).knockbackResist(1).followRange(24).projectileDamage(7.2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MISKEL.get()).health(540).moveSpeed(0.207).knockbackResist(0.4).followRange(24).projectileDamage(9.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MODULO.get()).health(86.2).followRange(24).armour(4).flyingSpeed(0.28).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MOTHER_VOID_WALKER.get()).health(40).moveSpeed(0.2875).meleeStrength(6.5).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUCKOPEDE.get()).health(30).moveSpeed(0.3).meleeStrength(4).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUNCHER.get()).health(101.8).moveSpeed(0).meleeStrength(12.9).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(MUSHROOM_SPIDER.get()).health(53.6).moveSpeed(0.28).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(MYSTIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(NATURALIST.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(NEPTUNO.get()).health(99.8).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHT_REAPER.get()).health(35).moveSpeed(0.23).meleeStrength(5).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(NIGHT_WATCHER.get()).health(19).moveSpeed(0).knockbackResist(0.3).followRange(16));
        // NIGHTFLY is the one flyer faster than 0.28: its flyingSpeed of 0.3544 is about 1.27
        // times the common value.
        put(ev, AttributeBuilder.createMonster(NIGHTFLY.get()).health(15).meleeStrength(3.5).followRange(24).flyingSpeed(0.3544).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHTMARE_SPIDER.get()).health(55).moveSpeed(0.28).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIGHTWING.get()).health(64.7).meleeStrength(10.5).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(NIPPER.get()).health(43.2).moveSpeed(0.29).meleeStrength(8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OCCULENT.get()).health(77.7).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OKAZOR.get()).health(510).moveSpeed(0.2875).meleeStrength(24).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(OMNILIGHT.get()).health(115.4).followRange(24).flyingSpeed(0.28).projectileDamage(14.4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ORANGE_FLOWER.get()).health(30).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        // PALADIN's armour of 18 and SHYRE_KNIGHT's 19 are the highest armour values in the table.
        // Most armoured entries sit between 1 and 5.
        put(ev, AttributeBuilder.createMonster(PALADIN.get()).health(84.8).moveSpeed(0.207).meleeStrength(14.4).knockbackResist(0.2).followRange(16).armour(18).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PARASECT.get()).health(66).moveSpeed(0.2875).meleeStrength(7.5).knockbackResist(0.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PARAVITE.get()).health(58.2).moveSpeed(0.2875).meleeStrength(9.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(PEPPERMINT_SNAIL.get()).health(25).moveSpeed(0.2875).followRange(16));
        put(ev, AttributeBuilder.createMonster(PINCHER.get()).health(25).moveSpeed(0.29).meleeStrength(4).followRange(16).armour(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(POD_PLANT.get()).health(55.6).moveSpeed(0.27).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(POLYTOM.get()).health(66).followRange(24).armour(5).flyingSpeed(0.28).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.create(PRECASIAN_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(PRIMITIVE_CARROTOP.get()).health(59.5).moveSpeed(0.3).meleeStrength(9.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_GUIDE.get()).health(30).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_MERCHANT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_SPELLBINDER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PRIMORDIAL_WIZARD.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(PROFESSOR.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(PROSHIELD.get()).health(300).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(PURPLE_FLOWER.get()).health(92).moveSpeed(0.2875).meleeStrength(2).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(RAINICORN.get()).health(25).moveSpeed(0.3).knockbackResist(0.1).followRange(16));
        put(ev, AttributeBuilder.createMonster(RAMRADON.get()).health(58.2).moveSpeed(0.2875).meleeStrength(7.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RAWBONE.get()).health(55.6).moveSpeed(0.2875).meleeStrength(7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RAXXAN.get()).health(450).moveSpeed(0.329).meleeStrength(10).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(REALMSHIFTER.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(REAVER.get()).health(40).moveSpeed(0.2875).meleeStrength(12).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RED_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(REFLUCT.get()).health(93.3).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_CRAWLER.get()).health(59.5).moveSpeed(0.29).meleeStrength(7).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_CRITTER.get()).health(62.8).moveSpeed(0.2875).meleeStrength(7).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCK_RIDER.get()).health(600).moveSpeed(0.329).meleeStrength(16).knockbackResist(0.9).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ROCKBITER.get()).health(53).moveSpeed(0.2875).meleeStrength(7).knockbackResist(0.2).followRange(16).armour(1.5).aggroRange(16));
        put(ev, AttributeBuilder.create(ROCKY_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(RUNIC_GOLEM.get()).health(75.8).moveSpeed(0.265).meleeStrength(9).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RUNIC_GUARDIAN.get()).health(84.8).moveSpeed(0.207).followRange(24).projectileDamage(12.9).aggroRange(16));
        put(ev, AttributeBuilder.create(RUNIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(RUNICORN.get()).health(99.8).moveSpeed(0.3).meleeStrength(13.2).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(RUNICORN_RIDER.get()).health(99.8).moveSpeed(0.29).meleeStrength(13.2).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SABRETOOTH.get()).health(72.5).moveSpeed(0.29).meleeStrength(10.5).knockbackResist(0.65).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SAND_GOLEM.get()).health(43.2).moveSpeed(0.23).meleeStrength(4.5).knockbackResist(0.8).followRange(16).armour(8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SCRUBBY.get()).health(35).moveSpeed(0.4).meleeStrength(4.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SEA_TROLL.get()).health(20).moveSpeed(0.207).followRange(24).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SEA_VIPER.get()).health(89.4).moveSpeed(0.2875).meleeStrength(13.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHADE.get()).health(15).moveSpeed(0.23).meleeStrength(4).knockbackResist(1).followRange(16).aggroRange(16));
        // SHADOW has the lowest health here (0.5) and the slowest non-zero moveSpeed (0.1095),
        // with full knockbackResist.
        put(ev, AttributeBuilder.createMonster(SHADOW.get()).health(0.5).moveSpeed(0.1095).meleeStrength(2.5).knockbackResist(1).followRange(16).aggroRange(16));
        // SHADOWLORD sets knockbackResist and armour explicitly to 0. It is the only boss-sized
        // entry (750 health) that takes full knockback. Its followRange of 52 ties CORALLUS for
        // the longest.
        put(ev, AttributeBuilder.createMonster(SHADOWLORD.get()).health(750).moveSpeed(0.32).meleeStrength(2).knockbackResist(0).followRange(52).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHAVO.get()).health(95.2).moveSpeed(0.25).meleeStrength(8.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SHIFTER.get()).health(98.5).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.1).followRange(16).aggroRange(16));
        // SHIK is the only create entry with armour. At 4, that is high against its 5 health.
        put(ev, AttributeBuilder.create(SHIK.get()).health(5).moveSpeed(0.2).followRange(16).armour(4));
        put(ev, AttributeBuilder.create(SHYRE_ARCHER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(SHYRE_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(SHYRE_KNIGHT.get()).health(105).moveSpeed(0.2875).meleeStrength(15.6).knockbackResist(0.35).followRange(16).armour(19).aggroRange(16));
        put(ev, AttributeBuilder.create(SHYRELANDS_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(SILENCER.get()).health(94.6).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_ELDER.get()).health(53).moveSpeed(0.25).meleeStrength(3).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_HOPPER.get()).health(16).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELE_PIG.get()).health(20).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEDON.get()).health(92).moveSpeed(0.2875).meleeStrength(11.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEKYTE.get()).health(88.8).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELEMAN.get()).health(30).moveSpeed(0.207).followRange(24).projectileDamage(2).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKELETAL_COWMAN.get()).health(51.7).moveSpeed(0.207).followRange(24).projectileDamage(5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SKULL_CREATURE.get()).health(90.7).moveSpeed(0.2875).meleeStrength(12).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SLIMER.get()).health(92).moveSpeed(0.28).meleeStrength(11).knockbackResist(0.7).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SNAPPY.get()).health(69.2).moveSpeed(0.2875).meleeStrength(9.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SOULSCORNE.get()).health(105).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SOULVYRE.get()).health(129.7).moveSpeed(0.2875).meleeStrength(15.9).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(SPEARMINT_SNAIL.get()).health(25).moveSpeed(0.2875).followRange(16));
        put(ev, AttributeBuilder.createMonster(SPECTRAL_WIZARD.get()).health(92).moveSpeed(0.207).followRange(24).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPHINX.get()).health(20).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPIRIT_GUARDIAN.get()).health(53).moveSpeed(0.2875).meleeStrength(11.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SPIRIT_PROTECTOR.get()).health(53).moveSpeed(0.207).knockbackResist(0.15).followRange(24).projectileDamage(11.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SQUASHER.get()).health(82.2).moveSpeed(0.2875).meleeStrength(9.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STALKER.get()).health(103.7).moveSpeed(0.3).meleeStrength(12.9).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STICKY.get()).health(69.2).moveSpeed(0.2875).meleeStrength(8.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STIMULO.get()).health(120.6).moveSpeed(0.27).meleeStrength(14.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STIMULOSUS.get()).health(131).moveSpeed(0.2875).meleeStrength(15).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STITCHES.get()).health(69.2).moveSpeed(0.2875).meleeStrength(10.5).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(STORE_KEEPER.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELE_HOPPER.get()).health(32).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELE_PIG.get()).health(40).moveSpeed(0.2875).meleeStrength(10).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(STRONG_SKELEMAN.get()).health(53).moveSpeed(0.207).followRange(24).projectileDamage(4).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SUGARFACE.get()).health(94.6).moveSpeed(0.2875).meleeStrength(13.8).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SUNNY.get()).health(80.3).moveSpeed(0.29).meleeStrength(10.5).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(SYSKER.get()).health(120).moveSpeed(0.2875).meleeStrength(14.4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TERRADON.get()).health(82.2).moveSpeed(0.329).meleeStrength(10).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TERRESTRIAL.get()).health(97.8).moveSpeed(0.2875).meleeStrength(13.2).knockbackResist(0.2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TIPSY.get()).health(69.2).moveSpeed(0.207).meleeStrength(6).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TOKEN_COLLECTOR.get()).health(30).moveSpeed(0).followRange(16));
        put(ev, AttributeBuilder.createMonster(TORTIONE.get()).health(79).moveSpeed(0.25).meleeStrength(7.5).knockbackResist(0.9).followRange(16).armour(7).aggroRange(16));
        put(ev, AttributeBuilder.create(TOXIC_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(TOXXULOUS.get()).health(75.8).moveSpeed(0.295).meleeStrength(12.3).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TOY_MERCHANT.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(TRACKER.get()).health(53).moveSpeed(0.3).meleeStrength(6.5).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TRICKSTER.get()).health(35).moveSpeed(0.2875).meleeStrength(4).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(TRICKSTER_CLONE.get()).health(35).moveSpeed(0.2875).meleeStrength(2).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(TROLL_TRADER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(TROTTER.get()).health(25).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(TWINKLING_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(UNDEAD_TROLL.get()).health(57.5).moveSpeed(0.207).followRange(24).projectileDamage(8).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(URIOH.get()).health(35).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(URKA.get()).health(23).moveSpeed(0.2875).knockbackResist(0.4).followRange(16));
        put(ev, AttributeBuilder.createMonster(URV.get()).health(62.8).moveSpeed(0.25).meleeStrength(13.2).knockbackResist(0.3).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VALKYRIE.get()).health(88.8).followRange(24).flyingSpeed(0.28).projectileDamage(12.9).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VINE_WIZARD.get()).health(72.5).moveSpeed(0.207).knockbackResist(0.15).followRange(24).projectileDamage(12).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VINOCORNE.get()).health(900).moveSpeed(0.2875).meleeStrength(8).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISAGE.get()).health(53).moveSpeed(0.2875).meleeStrength(11).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISUALENT.get()).health(750).meleeStrength(12).knockbackResist(1).followRange(36).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISULAR.get()).health(85.5).meleeStrength(12).followRange(24).flyingSpeed(0.28).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VISULON.get()).health(111.5).meleeStrength(13.8).knockbackResist(0.3).followRange(24).flyingSpeed(0.28).aggroRange(16));
        // VOLIANT is a create entry that flies and takes no knockback (knockbackResist 1), unlike
        // the other create types, which stay at 0.8 or below.
        put(ev, AttributeBuilder.create(VOLIANT.get()).health(40).knockbackResist(1).followRange(24).flyingSpeed(0.28));
        put(ev, AttributeBuilder.createMonster(VOLTRON.get()).health(75.1).moveSpeed(0.2875).meleeStrength(12).knockbackResist(0.2).followRange(16).armour(1.5).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(VOXXULON.get()).health(750).moveSpeed(0).meleeStrength(16).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(WEB_REAPER.get()).health(83.6).moveSpeed(0.207).knockbackResist(0.6).followRange(24).projectileDamage(12.6).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(WINGED_CREEPER.get()).health(49.8).moveSpeed(0.29).meleeStrength(0).knockbackResist(0.15).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.create(WITHERING_LOTTOMAN.get()).health(20).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(XXEUS.get()).health(1050).moveSpeed(0.329).meleeStrength(14).knockbackResist(1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_FLOWER.get()).health(40).moveSpeed(0.2875).meleeStrength(5).knockbackResist(0.8).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_GUARDIAN.get()).health(375).moveSpeed(0.207).followRange(24).projectileDamage(10).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_RUNE_TEMPLAR.get()).health(274).moveSpeed(0).knockbackResist(1).followRange(16).armour(0).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(YELLOW_RUNIC_LIFEFORM.get()).health(66).moveSpeed(0.2875).meleeStrength(6).knockbackResist(0.8).followRange(16).armour(1).aggroRange(16));
        put(ev, AttributeBuilder.create(ZAL_BANKER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_CHILD.get()).health(15).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_CITIZEN.get()).health(20).moveSpeed(0.23).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_GROCER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_HERBALIST.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_SPELLBINDER.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.create(ZAL_VENDOR.get()).health(30).moveSpeed(0.329).followRange(16));
        put(ev, AttributeBuilder.createMonster(ZARG.get()).health(92).moveSpeed(0.2875).meleeStrength(14.1).knockbackResist(0.1).followRange(16).aggroRange(16));
        put(ev, AttributeBuilder.createMonster(ZHINX.get()).health(53).moveSpeed(0.28).meleeStrength(6.5).followRange(16).aggroRange(16));
        // ZORP shares 88.1 health with FAKE_ZORP. FAKE_ZORP's meleeStrength is 0 where ZORP's is
        // 13.8.
        put(ev, AttributeBuilder.createMonster(ZORP.get()).health(88.1).moveSpeed(0.2875).meleeStrength(13.8).followRange(16).aggroRange(16));
    }

    /**
     * Registers entity types under ENTITIES and replaces the spawn placements for those types and for
     * many aoa3 types. Each entity type is built inside a supplier. EntityType.Builder therefore runs
     * when the registry calls the supplier, not when the class loads.
     */
    /**
     * Handler for NeoForge's spawn-placement event. Every call passes Operation.REPLACE. This puts
     * the given placement type, heightmap and predicate in place of whatever was registered for
     * that type before, so no part of the earlier predicate still applies. If a type were
     * registered twice in this method, the later call would win. The holders are read with get()
     * inside the handler because a DeferredHolder resolves only once its registry entry is bound.
     */
    private static void placements(RegisterSpawnPlacementsEvent ev) {
        // AoA3 Emperor Beast and Arkback: only on lit sand, with a rarity roll
        for (EntityType<? extends AoAAnimal<? extends AoAAnimal<?>>> t :
                List.of((EntityType) AoAAnimals.EMPEROR_BEAST.get(), (EntityType) AoAAnimals.ARKBACK.get())) {
            // Registry entries are single instances, so == on the fetched type is enough to tell
            // Arkback from Emperor Beast. The roll passes when nextInt(chance) == 0. Arkback
            // passes 1 attempt in 12 (about 8.3%), and Emperor Beast passes 1 in 4 (25%). The raw
            // EntityType casts in the list let both types share one List and the loop variable's
            // wildcard type. The compiler only warns about the unchecked conversion.
            int chance = (t == AoAAnimals.ARKBACK.get()) ? 12 : 4;
            // getRawBrightness with a darkening of 0 counts sky light at full strength at any time
            // of day. Open-air sand reads 15 even at midnight and passes. Sand with no sky access
            // needs block light of 8 or more, for example 9 from a nearby torch. The sand test
            // looks at the block under pos, which is the block the mob would stand on. Because &&
            // stops at the first false, the random roll is drawn only for spots that already
            // passed the sand and light checks.
            ev.register(t, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (type, level, reason, pos, rnd) ->
                            level.getBlockState(pos.below()).is(Tags.Blocks.SANDS)
                                    && level.getRawBrightness(pos, 0) >= 8
                                    && rnd.nextInt(chance) == 0,
                    RegisterSpawnPlacementsEvent.Operation.REPLACE);
        }
        // The plain entries pair each placement type with a fixed heightmap. ON_GROUND and
        // NO_RESTRICTIONS use MOTION_BLOCKING_NO_LEAVES, and IN_WATER uses OCEAN_FLOOR. For the
        // types registered in this class, the predicate follows the MobCategory: CREATURE types
        // get LegacySpawns::animal and MONSTER types get LegacySpawns::monster. If you change one
        // of the two, change the other to match.
        ev.register(ABYSSAL_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // NO_RESTRICTIONS drops the solid-block-below requirement that ON_GROUND makes, so the
        // chosen position may be in open air. The monster predicate still has to pass.
        ev.register(AIRHEAD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ALARMO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // OCEAN_FLOOR counts only blocks that block motion, so water is skipped and the column top
        // is the sea bed. MOTION_BLOCKING_NO_LEAVES, used by the land entries, also stops at
        // fluids and would give the water surface instead.
        ev.register(AMPHIBIOR.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(AMPHIBIYTE.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ANEMIA.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ANGELICA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Each Y limit is checked before the shared predicate, so LegacySpawns.waterMonster is not
        // called above the cap. The test is inclusive: Y 125 passes and 126 is rejected.
        ev.register(ANGLER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(APPARITION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARC_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARC_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARCBEAST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARCHVINE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Arcworm keeps the monster predicate but only at Y 35 or lower.
        ev.register(ARCWORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 35 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARIEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ARKZYNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(AROCKNID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Assassin is registered as CREATURE, so it takes the animal predicate like the trader,
        // banker and lottoman entries.
        ev.register(ASSASSIN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(AXIOLIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BANE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BANE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BANSHEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BARON_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BARONESS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BASILISK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BAUMBA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BIG_BANE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BLOODSUCKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BLUE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BLUE_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BLUE_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BLUE_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BOBO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BONE_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BONEBACK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BOREIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BOUNCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BROCCOHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(BUGEYE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CANDIED_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CANDY_CORNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CANE_BUG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CARROTOP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CASE_CONSTRUCT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CAVE_CREEP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Cave Creepoid is limited to Y 30 or lower.
        ev.register(CAVE_CREEPOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CELEVIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CENTINEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CHERRY_BLASTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CHIMERA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CHOCKO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CLUNKHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_FLIGHT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_MIND.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_RANGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_RESISTANCE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_SPEED.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_STRENGTH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CONSTRUCT_OF_TERROR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CORALLUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Coratee is the only animal-predicate entry here that also carries a Y cap, 125
        // inclusive.
        ev.register(CORATEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.animal(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CORNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(COTTON_CANDOR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CRAEXXEUS.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEP_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEP_COW.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Creeperlock is limited to Y 50 or lower. Keeler and Magical Creeper use the same cap.
        ev.register(CREEPERLOCK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEPIRD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEPONIA_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CREEPUPLE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CRUSILISK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Nospike never spawns inside a volcano
        EntityType<?> nospike = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse("aoa3:nospike"));
        // Nospike, tharafly and echodar are looked up by id string when the event fires, not
        // through a holder. The entity-type registry is a defaulted one, so an id that is not
        // registered does not come back as null. The string must match the aoa3 id exactly. The
        // volcano test runs first, so LegacySpawns.monster is not consulted for positions inside a
        // volcano.
        ev.register(nospike, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (t, l, r, p, rnd) -> !VolcanoSites.insideVolcano(l, p) && LegacySpawns.monster(t, l, r, p, rnd),
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Unlike the caps elsewhere in this method, this is a floor. Tharafly and echodar pass
        // only at Y 65 or above, so Y 64 fails and 65 passes. Both ids share this one lambda, so a
        // change here applies to both.
        for (String id : List.of("aoa3:tharafly", "aoa3:echodar")) {
            // The same lookup rule as for nospike applies: each string must name a registered aoa3
            // type.
            EntityType<?> et = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(id));
            ev.register(et, SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                    (t, l, r, p, rnd) -> p.getY() >= 65 && LegacySpawns.monster(t, l, r, p, rnd),
                    RegisterSpawnPlacementsEvent.Operation.REPLACE);
        }
        // Cryptid is limited to Y 27 or lower.
        ev.register(CRYPTID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 27 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CRYSTAL_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CRYSTAL_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(CRYSTOCORE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DAWNLIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DAYSEE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DESTRUCTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DEVOURER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DIOCUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DISTORTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DOPPELGANGER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DOUBLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DRACYON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DUNGEON_KEEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DUST_STRIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DUSTEIVA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Duston is placed with NO_RESTRICTIONS even though its box is 1.5 tall like a ground mob.
        ev.register(DUSTON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DUSTOPIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DWELLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(DYREHORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(EEO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELITE_SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELITE_SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELITE_SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELKANYNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELUSIVE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ELUSIVE_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ENFORCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Everbeast is limited to Y 25 or lower.
        ev.register(EVERBEAST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 25 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(EXOHEAD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(EXPLODOT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(EXPLOSIVES_EXPERT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FACELESS_FLOATER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FAKE_ZORP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FENIX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FIEND.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Fischer is a water type capped at Y 30. That is far below the 125 used by Angler,
        // Muncher, Neptuno and Sea Viper.
        ev.register(FISCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FISHIX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FLASH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FLESH_EATER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FLORO_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FLOWERFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FLYE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FUNGAT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FUNGBACK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FUNGIK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FUNGOCK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FUNGUNG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(FURLION.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GADGETOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GHASTUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GIANT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GINGERBIRD.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GINGERBREAD_MAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GOALBY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GOLDEN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GOLDUM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GOLDUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GORB_ARMS_DEALER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GORB_CITIZEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GORB_ENGINEER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Graw's 5-wide box is placed with NO_RESTRICTIONS, so no ground block is required under
        // it.
        ev.register(GRAW.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GREEN_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GREEN_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GREEN_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GREEN_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GRILLFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GROBBLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(GYRO.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HAG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HALYCON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HAPPY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HARKOS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HAUNTED_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HIDING_FUNGI.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HIVE_KING.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HIVE_WORKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HOST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(HUNTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(INMATE_X.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(INMATE_Y.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(IOSAUR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(JAWE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(JUMBO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KAIYU.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KAJAROS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Keeler is limited to Y 50 or lower, like Creeperlock.
        ev.register(KEELER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KING_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KING_SHROOMUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KLOBBER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KOKO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KRANKY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(KROR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LELYETIAN_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LELYETIAN_CASTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LELYETIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LELYETIAN_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LELYETIAN_WARRIOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LIGHTWALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LIVING_FUNGI.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LOLLYPOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LOST_SOUL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LUNAR_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LUNARCHER.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LURKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(LUXOCRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MAGICAL_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MECHACHRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MECHAMATON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MECHBOT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MECHYON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MERKYRE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MERMAGE.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, LegacySpawns::waterMonster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(METALLOID.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MIRAGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MISKEL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MODULO.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Mother Void Walker is limited to Y 35 or lower, the same cap as Arcworm.
        ev.register(MOTHER_VOID_WALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 35 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MUCKOPEDE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MUNCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MUSHROOM_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(MYSTIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NATURALIST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NEPTUNO.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIGHT_REAPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIGHT_WATCHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIGHTFLY.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIGHTMARE_SPIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIGHTWING.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(NIPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(OCCULENT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(OKAZOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(OMNILIGHT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ORANGE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PALADIN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Parasect needs all three checks: Y 50 or lower, no view of the sky at p, then the
        // monster predicate. A low spot that is open to the sky fails the second check before the
        // predicate runs.
        ev.register(PARASECT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 50 && !l.canSeeSky(p) && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PARAVITE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PEPPERMINT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Pincher is a water type limited to Y 55 or lower.
        ev.register(PINCHER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 55 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(POD_PLANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(POLYTOM.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRECASIAN_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMITIVE_CARROTOP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMORDIAL_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMORDIAL_GUIDE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMORDIAL_MERCHANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMORDIAL_SPELLBINDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PRIMORDIAL_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PROFESSOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PROSHIELD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(PURPLE_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RAINICORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RAMRADON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RAWBONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RAXXAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(REALMSHIFTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(REAVER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RED_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RED_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RED_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(REFLUCT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ROCK_CRAWLER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ROCK_CRITTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ROCK_RIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ROCKBITER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ROCKY_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RUNIC_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RUNIC_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RUNIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RUNICORN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(RUNICORN_RIDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SABRETOOTH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SAND_GOLEM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SCRUBBY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SEA_TROLL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SEA_VIPER.get(), SpawnPlacementTypes.IN_WATER, Heightmap.Types.OCEAN_FLOOR, (t, l, r, p, rnd) -> p.getY() <= 125 && LegacySpawns.waterMonster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Shade is limited to Y 30 or lower.
        ev.register(SHADE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 30 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Shadow is limited to Y 45 or lower.
        ev.register(SHADOW.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 45 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHADOWLORD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHAVO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHIFTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHIK.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHYRE_ARCHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHYRE_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHYRE_KNIGHT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SHYRELANDS_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SILENCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELE_ELDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELEDON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELEKYTE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKELETAL_COWMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SKULL_CREATURE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SLIMER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SNAPPY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SOULSCORNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SOULVYRE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SPEARMINT_SNAIL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SPECTRAL_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SPHINX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SPIRIT_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SPIRIT_PROTECTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SQUASHER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STALKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STICKY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STIMULO.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STIMULOSUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STITCHES.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STORE_KEEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STRONG_SKELE_HOPPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STRONG_SKELE_PIG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(STRONG_SKELEMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SUGARFACE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SUNNY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(SYSKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TERRADON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TERRESTRIAL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TIPSY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TOKEN_COLLECTOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TORTIONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TOXIC_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TOXXULOUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TOY_MERCHANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TRACKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        // Trickster is limited to Y 20 or lower, the lowest cap in this method. Trickster Clone on
        // the next line has no cap.
        ev.register(TRICKSTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (t, l, r, p, rnd) -> p.getY() <= 20 && LegacySpawns.monster(t, l, r, p, rnd), RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TRICKSTER_CLONE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TROLL_TRADER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TROTTER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(TWINKLING_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(UNDEAD_TROLL.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(URIOH.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(URKA.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(URV.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VALKYRIE.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VINE_WIZARD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VINOCORNE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VISAGE.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VISUALENT.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VISULAR.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VISULON.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VOLIANT.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VOLTRON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(VOXXULON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(WEB_REAPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(WINGED_CREEPER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(WITHERING_LOTTOMAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(XXEUS.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(YELLOW_FLOWER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(YELLOW_GUARDIAN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(YELLOW_RUNE_TEMPLAR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(YELLOW_RUNIC_LIFEFORM.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_BANKER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_CHILD.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_CITIZEN.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_GROCER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_HERBALIST.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_SPELLBINDER.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZAL_VENDOR.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::animal, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZARG.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZHINX.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
        ev.register(ZORP.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, LegacySpawns::monster, RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }

    /**
     * Registers one spawn egg item per entity and lists them all in the vanilla spawn egg creative
     * tab. Every field is a DeferredItem, so no item is built when this class loads. The items come
     * into being only when the item registry fires and runs the suppliers.
     */
    /**
     * Runs once for every creative tab being built and touches only the spawn egg tab. Eggs
     * registered above but not accepted here still exist as items, but they show up in no creative
     * tab. Being private, it is reachable only through a method reference taken inside this class.
     */
    private static void tabs(BuildCreativeModeTabContentsEvent ev) {
        // Comparing with == is enough here because ResourceKey instances are interned: the same
        // registry and location always give back the same object.
        if (ev.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            // Entries are appended in call order, so this list fixes the order the eggs show in
            // the tab, which is alphabetical by name. A new egg goes in its alphabetical slot to
            // keep that order. Each accept resolves its DeferredItem. That works because tab
            // contents are built after registration has finished, but calling get() on a holder
            // that was never registered throws.
            ev.accept(ABYSSAL_LOTTOMAN_SPAWN_EGG);
            ev.accept(AIRHEAD_SPAWN_EGG);
            ev.accept(ALARMO_SPAWN_EGG);
            ev.accept(AMPHIBIOR_SPAWN_EGG);
            ev.accept(AMPHIBIYTE_SPAWN_EGG);
            ev.accept(ANEMIA_SPAWN_EGG);
            ev.accept(ANGELICA_SPAWN_EGG);
            ev.accept(ANGLER_SPAWN_EGG);
            ev.accept(APPARITION_SPAWN_EGG);
            ev.accept(ARC_FLOWER_SPAWN_EGG);
            ev.accept(ARC_WIZARD_SPAWN_EGG);
            ev.accept(ARCBEAST_SPAWN_EGG);
            ev.accept(ARCHVINE_SPAWN_EGG);
            ev.accept(ARCWORM_SPAWN_EGG);
            ev.accept(ARIEL_SPAWN_EGG);
            ev.accept(ARKZYNE_SPAWN_EGG);
            ev.accept(AROCKNID_SPAWN_EGG);
            ev.accept(ASSASSIN_SPAWN_EGG);
            ev.accept(AXIOLIGHT_SPAWN_EGG);
            ev.accept(BANE_SPAWN_EGG);
            ev.accept(BANSHEE_SPAWN_EGG);
            ev.accept(BARON_LOTTOMAN_SPAWN_EGG);
            ev.accept(BARONESS_SPAWN_EGG);
            ev.accept(BASILISK_SPAWN_EGG);
            ev.accept(BAUMBA_SPAWN_EGG);
            ev.accept(BLOODSUCKER_SPAWN_EGG);
            ev.accept(BLUE_FLOWER_SPAWN_EGG);
            ev.accept(BLUE_GUARDIAN_SPAWN_EGG);
            ev.accept(BLUE_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(BLUE_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(BOBO_SPAWN_EGG);
            ev.accept(BONE_CREEPER_SPAWN_EGG);
            ev.accept(BONEBACK_SPAWN_EGG);
            ev.accept(BOREIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(BOUNCER_SPAWN_EGG);
            ev.accept(BROCCOHEAD_SPAWN_EGG);
            ev.accept(BUGEYE_SPAWN_EGG);
            ev.accept(CANDIED_LOTTOMAN_SPAWN_EGG);
            ev.accept(CANDY_CORNY_SPAWN_EGG);
            ev.accept(CANE_BUG_SPAWN_EGG);
            ev.accept(CARROTOP_SPAWN_EGG);
            ev.accept(CASE_CONSTRUCT_SPAWN_EGG);
            ev.accept(CAVE_CREEP_SPAWN_EGG);
            ev.accept(CAVE_CREEPOID_SPAWN_EGG);
            ev.accept(CELEVIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(CENTINEL_SPAWN_EGG);
            ev.accept(CHERRY_BLASTER_SPAWN_EGG);
            ev.accept(CHIMERA_SPAWN_EGG);
            ev.accept(CHOCKO_SPAWN_EGG);
            ev.accept(CLUNKHEAD_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_FLIGHT_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_MIND_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_RANGE_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_RESISTANCE_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_SPEED_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_STRENGTH_SPAWN_EGG);
            ev.accept(CONSTRUCT_OF_TERROR_SPAWN_EGG);
            ev.accept(CORALLUS_SPAWN_EGG);
            ev.accept(CORATEE_SPAWN_EGG);
            ev.accept(CORNY_SPAWN_EGG);
            ev.accept(COTTON_CANDOR_SPAWN_EGG);
            ev.accept(CRAEXXEUS_SPAWN_EGG);
            ev.accept(CREEP_SPAWN_EGG);
            ev.accept(CREEP_BANKER_SPAWN_EGG);
            ev.accept(CREEP_COW_SPAWN_EGG);
            ev.accept(CREEPERLOCK_SPAWN_EGG);
            ev.accept(CREEPIRD_SPAWN_EGG);
            ev.accept(CREEPONIA_LOTTOMAN_SPAWN_EGG);
            ev.accept(CREEPUPLE_SPAWN_EGG);
            ev.accept(CRUSILISK_SPAWN_EGG);
            ev.accept(CRYPTID_SPAWN_EGG);
            ev.accept(CRYSTAL_LOTTOMAN_SPAWN_EGG);
            ev.accept(CRYSTAL_TRADER_SPAWN_EGG);
            ev.accept(CRYSTOCORE_SPAWN_EGG);
            ev.accept(DAWNLIGHT_SPAWN_EGG);
            ev.accept(DAYSEE_SPAWN_EGG);
            ev.accept(DESTRUCTOR_SPAWN_EGG);
            ev.accept(DEVOURER_SPAWN_EGG);
            ev.accept(DIOCUS_SPAWN_EGG);
            ev.accept(DISTORTER_SPAWN_EGG);
            ev.accept(DOUBLER_SPAWN_EGG);
            ev.accept(DRACYON_SPAWN_EGG);
            ev.accept(DUNGEON_KEEPER_SPAWN_EGG);
            ev.accept(DUST_STRIDER_SPAWN_EGG);
            ev.accept(DUSTEIVA_SPAWN_EGG);
            ev.accept(DUSTON_SPAWN_EGG);
            ev.accept(DUSTOPIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(DWELLER_SPAWN_EGG);
            ev.accept(DYREHORN_SPAWN_EGG);
            ev.accept(EEO_SPAWN_EGG);
            ev.accept(ELITE_SKELE_HOPPER_SPAWN_EGG);
            ev.accept(ELITE_SKELE_PIG_SPAWN_EGG);
            ev.accept(ELITE_SKELEMAN_SPAWN_EGG);
            ev.accept(ELKANYNE_SPAWN_EGG);
            ev.accept(ELUSIVE_SPAWN_EGG);
            ev.accept(ENFORCER_SPAWN_EGG);
            ev.accept(EVERBEAST_SPAWN_EGG);
            ev.accept(EXOHEAD_SPAWN_EGG);
            ev.accept(EXPLODOT_SPAWN_EGG);
            ev.accept(EXPLOSIVES_EXPERT_SPAWN_EGG);
            ev.accept(FACELESS_FLOATER_SPAWN_EGG);
            ev.accept(FENIX_SPAWN_EGG);
            ev.accept(FIEND_SPAWN_EGG);
            ev.accept(FISCHER_SPAWN_EGG);
            ev.accept(FISHIX_SPAWN_EGG);
            ev.accept(FLASH_SPAWN_EGG);
            ev.accept(FLESH_EATER_SPAWN_EGG);
            ev.accept(FLORO_LOTTOMAN_SPAWN_EGG);
            ev.accept(FLOWERFACE_SPAWN_EGG);
            ev.accept(FLYE_SPAWN_EGG);
            ev.accept(FUNGAT_SPAWN_EGG);
            ev.accept(FUNGBACK_SPAWN_EGG);
            ev.accept(FUNGIK_SPAWN_EGG);
            ev.accept(FUNGOCK_SPAWN_EGG);
            ev.accept(FUNGUNG_SPAWN_EGG);
            ev.accept(FURLION_SPAWN_EGG);
            ev.accept(GADGETOID_SPAWN_EGG);
            ev.accept(GHASTUS_SPAWN_EGG);
            ev.accept(GIANT_SNAIL_SPAWN_EGG);
            ev.accept(GINGERBIRD_SPAWN_EGG);
            ev.accept(GINGERBREAD_MAN_SPAWN_EGG);
            ev.accept(GOALBY_SPAWN_EGG);
            ev.accept(GOLDEN_LOTTOMAN_SPAWN_EGG);
            ev.accept(GOLDUM_SPAWN_EGG);
            ev.accept(GOLDUS_SPAWN_EGG);
            ev.accept(GORB_ARMS_DEALER_SPAWN_EGG);
            ev.accept(GORB_CITIZEN_SPAWN_EGG);
            ev.accept(GORB_ENGINEER_SPAWN_EGG);
            ev.accept(GRAW_SPAWN_EGG);
            ev.accept(GREEN_FLOWER_SPAWN_EGG);
            ev.accept(GREEN_GUARDIAN_SPAWN_EGG);
            ev.accept(GREEN_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(GREEN_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(GRILLFACE_SPAWN_EGG);
            ev.accept(GROBBLER_SPAWN_EGG);
            ev.accept(GYRO_SPAWN_EGG);
            ev.accept(HAG_SPAWN_EGG);
            ev.accept(HALYCON_SPAWN_EGG);
            ev.accept(HAPPY_SPAWN_EGG);
            ev.accept(HARKOS_SPAWN_EGG);
            ev.accept(HAUNTED_LOTTOMAN_SPAWN_EGG);
            ev.accept(HIDING_FUNGI_SPAWN_EGG);
            ev.accept(HIVE_KING_SPAWN_EGG);
            ev.accept(HIVE_WORKER_SPAWN_EGG);
            ev.accept(HOST_SPAWN_EGG);
            ev.accept(HUNTER_SPAWN_EGG);
            ev.accept(INMATE_X_SPAWN_EGG);
            ev.accept(INMATE_Y_SPAWN_EGG);
            ev.accept(IOSAUR_SPAWN_EGG);
            ev.accept(JAWE_SPAWN_EGG);
            ev.accept(JUMBO_SPAWN_EGG);
            ev.accept(KAIYU_SPAWN_EGG);
            ev.accept(KAJAROS_SPAWN_EGG);
            ev.accept(KEELER_SPAWN_EGG);
            ev.accept(KING_CREEPER_SPAWN_EGG);
            ev.accept(KING_SHROOMUS_SPAWN_EGG);
            ev.accept(KLOBBER_SPAWN_EGG);
            ev.accept(KOKO_SPAWN_EGG);
            ev.accept(KRANKY_SPAWN_EGG);
            ev.accept(KROR_SPAWN_EGG);
            ev.accept(LELYETIAN_BANKER_SPAWN_EGG);
            ev.accept(LELYETIAN_CASTER_SPAWN_EGG);
            ev.accept(LELYETIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(LELYETIAN_TRADER_SPAWN_EGG);
            ev.accept(LELYETIAN_WARRIOR_SPAWN_EGG);
            ev.accept(LIGHTWALKER_SPAWN_EGG);
            ev.accept(LIVING_FUNGI_SPAWN_EGG);
            ev.accept(LOLLYPOPPER_SPAWN_EGG);
            ev.accept(LOST_SOUL_SPAWN_EGG);
            ev.accept(LUNAR_LOTTOMAN_SPAWN_EGG);
            ev.accept(LUNARCHER_SPAWN_EGG);
            ev.accept(LURKER_SPAWN_EGG);
            ev.accept(LUXOCRON_SPAWN_EGG);
            ev.accept(MAGICAL_CREEPER_SPAWN_EGG);
            ev.accept(MECHACHRON_SPAWN_EGG);
            ev.accept(MECHAMATON_SPAWN_EGG);
            ev.accept(MECHBOT_SPAWN_EGG);
            ev.accept(MECHYON_SPAWN_EGG);
            ev.accept(MERKYRE_SPAWN_EGG);
            ev.accept(MERMAGE_SPAWN_EGG);
            ev.accept(METALLOID_SPAWN_EGG);
            ev.accept(MIRAGE_SPAWN_EGG);
            ev.accept(MISKEL_SPAWN_EGG);
            ev.accept(MODULO_SPAWN_EGG);
            ev.accept(MOTHER_VOID_WALKER_SPAWN_EGG);
            ev.accept(MUCKOPEDE_SPAWN_EGG);
            ev.accept(MUNCHER_SPAWN_EGG);
            ev.accept(MUSHROOM_SPIDER_SPAWN_EGG);
            ev.accept(MYSTIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(NATURALIST_SPAWN_EGG);
            ev.accept(NEPTUNO_SPAWN_EGG);
            ev.accept(NIGHT_REAPER_SPAWN_EGG);
            ev.accept(NIGHT_WATCHER_SPAWN_EGG);
            ev.accept(NIGHTFLY_SPAWN_EGG);
            ev.accept(NIGHTMARE_SPIDER_SPAWN_EGG);
            ev.accept(NIGHTWING_SPAWN_EGG);
            ev.accept(NIPPER_SPAWN_EGG);
            ev.accept(OCCULENT_SPAWN_EGG);
            ev.accept(OKAZOR_SPAWN_EGG);
            ev.accept(OMNILIGHT_SPAWN_EGG);
            ev.accept(ORANGE_FLOWER_SPAWN_EGG);
            ev.accept(PALADIN_SPAWN_EGG);
            ev.accept(PARASECT_SPAWN_EGG);
            ev.accept(PARAVITE_SPAWN_EGG);
            ev.accept(PEPPERMINT_SNAIL_SPAWN_EGG);
            ev.accept(PINCHER_SPAWN_EGG);
            ev.accept(POD_PLANT_SPAWN_EGG);
            ev.accept(POLYTOM_SPAWN_EGG);
            ev.accept(PRECASIAN_LOTTOMAN_SPAWN_EGG);
            ev.accept(PRIMITIVE_CARROTOP_SPAWN_EGG);
            ev.accept(PRIMORDIAL_BANKER_SPAWN_EGG);
            ev.accept(PRIMORDIAL_GUIDE_SPAWN_EGG);
            ev.accept(PRIMORDIAL_MERCHANT_SPAWN_EGG);
            ev.accept(PRIMORDIAL_SPELLBINDER_SPAWN_EGG);
            ev.accept(PRIMORDIAL_WIZARD_SPAWN_EGG);
            ev.accept(PROFESSOR_SPAWN_EGG);
            ev.accept(PROSHIELD_SPAWN_EGG);
            ev.accept(PURPLE_FLOWER_SPAWN_EGG);
            ev.accept(RAINICORN_SPAWN_EGG);
            ev.accept(RAMRADON_SPAWN_EGG);
            ev.accept(RAWBONE_SPAWN_EGG);
            ev.accept(RAXXAN_SPAWN_EGG);
            ev.accept(REALMSHIFTER_SPAWN_EGG);
            ev.accept(REAVER_SPAWN_EGG);
            ev.accept(RED_GUARDIAN_SPAWN_EGG);
            ev.accept(RED_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(RED_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(REFLUCT_SPAWN_EGG);
            ev.accept(ROCK_CRAWLER_SPAWN_EGG);
            ev.accept(ROCK_CRITTER_SPAWN_EGG);
            ev.accept(ROCK_RIDER_SPAWN_EGG);
            ev.accept(ROCKBITER_SPAWN_EGG);
            ev.accept(ROCKY_LOTTOMAN_SPAWN_EGG);
            ev.accept(RUNIC_GOLEM_SPAWN_EGG);
            ev.accept(RUNIC_GUARDIAN_SPAWN_EGG);
            ev.accept(RUNIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(RUNICORN_SPAWN_EGG);
            ev.accept(RUNICORN_RIDER_SPAWN_EGG);
            ev.accept(SABRETOOTH_SPAWN_EGG);
            ev.accept(SAND_GOLEM_SPAWN_EGG);
            ev.accept(SCRUBBY_SPAWN_EGG);
            ev.accept(SEA_TROLL_SPAWN_EGG);
            ev.accept(SEA_VIPER_SPAWN_EGG);
            ev.accept(SHADE_SPAWN_EGG);
            ev.accept(SHADOW_SPAWN_EGG);
            ev.accept(SHADOWLORD_SPAWN_EGG);
            ev.accept(SHAVO_SPAWN_EGG);
            ev.accept(SHIFTER_SPAWN_EGG);
            ev.accept(SHIK_SPAWN_EGG);
            ev.accept(SHYRE_ARCHER_SPAWN_EGG);
            ev.accept(SHYRE_BANKER_SPAWN_EGG);
            ev.accept(SHYRE_KNIGHT_SPAWN_EGG);
            ev.accept(SHYRELANDS_LOTTOMAN_SPAWN_EGG);
            ev.accept(SILENCER_SPAWN_EGG);
            ev.accept(SKELE_ELDER_SPAWN_EGG);
            ev.accept(SKELE_HOPPER_SPAWN_EGG);
            ev.accept(SKELE_PIG_SPAWN_EGG);
            ev.accept(SKELEDON_SPAWN_EGG);
            ev.accept(SKELEKYTE_SPAWN_EGG);
            ev.accept(SKELEMAN_SPAWN_EGG);
            ev.accept(SKELETAL_COWMAN_SPAWN_EGG);
            ev.accept(SKULL_CREATURE_SPAWN_EGG);
            ev.accept(SLIMER_SPAWN_EGG);
            ev.accept(SNAPPY_SPAWN_EGG);
            ev.accept(SOULSCORNE_SPAWN_EGG);
            ev.accept(SOULVYRE_SPAWN_EGG);
            ev.accept(SPEARMINT_SNAIL_SPAWN_EGG);
            ev.accept(SPECTRAL_WIZARD_SPAWN_EGG);
            ev.accept(SPHINX_SPAWN_EGG);
            ev.accept(SPIRIT_GUARDIAN_SPAWN_EGG);
            ev.accept(SPIRIT_PROTECTOR_SPAWN_EGG);
            ev.accept(SQUASHER_SPAWN_EGG);
            ev.accept(STALKER_SPAWN_EGG);
            ev.accept(STICKY_SPAWN_EGG);
            ev.accept(STIMULO_SPAWN_EGG);
            ev.accept(STIMULOSUS_SPAWN_EGG);
            ev.accept(STITCHES_SPAWN_EGG);
            ev.accept(STORE_KEEPER_SPAWN_EGG);
            ev.accept(STRONG_SKELE_HOPPER_SPAWN_EGG);
            ev.accept(STRONG_SKELE_PIG_SPAWN_EGG);
            ev.accept(STRONG_SKELEMAN_SPAWN_EGG);
            ev.accept(SUGARFACE_SPAWN_EGG);
            ev.accept(SUNNY_SPAWN_EGG);
            ev.accept(SYSKER_SPAWN_EGG);
            ev.accept(TERRADON_SPAWN_EGG);
            ev.accept(TERRESTRIAL_SPAWN_EGG);
            ev.accept(TIPSY_SPAWN_EGG);
            ev.accept(TOKEN_COLLECTOR_SPAWN_EGG);
            ev.accept(TORTIONE_SPAWN_EGG);
            ev.accept(TOXIC_LOTTOMAN_SPAWN_EGG);
            ev.accept(TOXXULOUS_SPAWN_EGG);
            ev.accept(TOY_MERCHANT_SPAWN_EGG);
            ev.accept(TRACKER_SPAWN_EGG);
            ev.accept(TRICKSTER_SPAWN_EGG);
            ev.accept(TROLL_TRADER_SPAWN_EGG);
            ev.accept(TROTTER_SPAWN_EGG);
            ev.accept(TWINKLING_LOTTOMAN_SPAWN_EGG);
            ev.accept(UNDEAD_TROLL_SPAWN_EGG);
            ev.accept(URIOH_SPAWN_EGG);
            ev.accept(URKA_SPAWN_EGG);
            ev.accept(URV_SPAWN_EGG);
            ev.accept(VALKYRIE_SPAWN_EGG);
            ev.accept(VINE_WIZARD_SPAWN_EGG);
            ev.accept(VINOCORNE_SPAWN_EGG);
            ev.accept(VISAGE_SPAWN_EGG);
            ev.accept(VISUALENT_SPAWN_EGG);
            ev.accept(VISULAR_SPAWN_EGG);
            ev.accept(VISULON_SPAWN_EGG);
            ev.accept(VOLIANT_SPAWN_EGG);
            ev.accept(VOLTRON_SPAWN_EGG);
            ev.accept(VOXXULON_SPAWN_EGG);
            ev.accept(WEB_REAPER_SPAWN_EGG);
            ev.accept(WINGED_CREEPER_SPAWN_EGG);
            ev.accept(WITHERING_LOTTOMAN_SPAWN_EGG);
            ev.accept(XXEUS_SPAWN_EGG);
            ev.accept(YELLOW_FLOWER_SPAWN_EGG);
            ev.accept(YELLOW_GUARDIAN_SPAWN_EGG);
            ev.accept(YELLOW_RUNE_TEMPLAR_SPAWN_EGG);
            ev.accept(YELLOW_RUNIC_LIFEFORM_SPAWN_EGG);
            ev.accept(ZAL_BANKER_SPAWN_EGG);
            ev.accept(ZAL_CHILD_SPAWN_EGG);
            ev.accept(ZAL_CITIZEN_SPAWN_EGG);
            ev.accept(ZAL_GROCER_SPAWN_EGG);
            ev.accept(ZAL_HERBALIST_SPAWN_EGG);
            ev.accept(ZAL_SPELLBINDER_SPAWN_EGG);
            ev.accept(ZAL_VENDOR_SPAWN_EGG);
            ev.accept(ZARG_SPAWN_EGG);
            ev.accept(ZHINX_SPAWN_EGG);
            ev.accept(ZORP_SPAWN_EGG);
        }
    }

    /**
     * Registry of the mod's entity types, their boss-bar list setup, and the event wiring in init.
     */
    /**
     * This must be called with the mod event bus during construction, before registry events fire;
     * otherwise the holders never bind.
     */
    public static void init(IEventBus bus) {
        ENTITIES.register(bus);
        ITEMS.register(bus);
        LegacySounds.SOUNDS.register(bus);
        bus.addListener(AoAPlusEntities::attributes);
        bus.addListener(AoAPlusEntities::placements);
        bus.addListener(AoAPlusEntities::tabs);
        // Common setup runs in parallel across mods; enqueueWork defers this block to the main
        // thread so the shared BOSSES list is never added to concurrently.
        bus.addListener((FMLCommonSetupEvent ev) -> ev.enqueueWork(() -> {
            // The holders resolve with get() only after registration has completed, which is why
            // this list is filled here and not in a static initializer.
            var b = LegacyBossBar.BOSSES;
            b.add(BANE.get());
            b.add(BARONESS.get());
            b.add(BLUE_GUARDIAN.get());
            b.add(CLUNKHEAD.get());
            b.add(CORALLUS.get());
            b.add(COTTON_CANDOR.get());
            b.add(CRAEXXEUS.get());
            b.add(CREEP.get());
            b.add(CRYSTOCORE.get());
            b.add(DRACYON.get());
            b.add(ELUSIVE.get());
            b.add(FLASH.get());
            b.add(GRAW.get());
            b.add(GREEN_GUARDIAN.get());
            b.add(GYRO.get());
            b.add(HARKOS.get());
            b.add(HIVE_KING.get());
            b.add(KAJAROS.get());
            b.add(KING_SHROOMUS.get());
            b.add(KLOBBER.get());
            b.add(KROR.get());
            b.add(MECHBOT.get());
            b.add(MIRAGE.get());
            b.add(MISKEL.get());
            b.add(OKAZOR.get());
            b.add(PROSHIELD.get());
            b.add(RAXXAN.get());
            b.add(RED_GUARDIAN.get());
            b.add(ROCK_RIDER.get());
            b.add(SHADOWLORD.get());
            b.add(VINOCORNE.get());
            b.add(VISUALENT.get());
            b.add(VOXXULON.get());
            b.add(XXEUS.get());
            b.add(YELLOW_GUARDIAN.get());
        }));
    }

    private AoAPlusEntities() {}
}
